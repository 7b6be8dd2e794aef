/*
 * Opens the SQLite database "zenvitix.db" through SQLiteOpenHelper and hands schema work to each
 * table class's static hooks: onCreate builds the listed tables when the file is first created,
 * and onUpgrade rebuilds them when the stored version is lower than DATABASE_VERSION.
 */
package ar.com.zenvitix.databases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LNBDatabaseHelper extends SQLiteOpenHelper {

	// A constant to hold current version of the db schema
    // Increment this number to trigger onUpgrade()
    private static final int DATABASE_VERSION = 27;
    
    // Name of the database
    private static final String DATABASE_NAME = "zenvitix.db";

    /* Constructor */
	public LNBDatabaseHelper(Context context) {
	   // Passing null as the cursor factory selects the default one.
	   super (context, DATABASE_NAME, null, DATABASE_VERSION); 	
	}
	
	@Override
	public void onCreate(SQLiteDatabase database) {
	   CategoriaTable.onCreate(database);	
	   NoticiaTable.onCreate(database);
	   ClubTable.onCreate(database);
	   JornadaLNBTable.onCreate(database);
	   JornadaTNATable.onCreate(database);
	   PartidosLNBTable.onCreate(database);
	   PartidosTNATable.onCreate(database);
	   PosicionesTable.onCreate(database);
	}

	/**
	 * The categoria, club and jornada hooks drop and recreate their tables, so raising the version
	 * by any amount empties them.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
       CategoriaTable.onUpgrade(database, oldVersion, newVersion);	
       NoticiaTable.onUpgrade(database, oldVersion, newVersion);
       ClubTable.onUpgrade(database, oldVersion, newVersion);
       JornadaLNBTable.onUpgrade(database, oldVersion, newVersion);
       JornadaTNATable.onUpgrade(database, oldVersion, newVersion);
       PartidosLNBTable.onUpgrade(database, oldVersion, newVersion);
       PartidosTNATable.onUpgrade(database, oldVersion, newVersion);
       PosicionesTable.onUpgrade(database, oldVersion, newVersion);
	}

	/**
	 * Exposes the schema version, 27, without opening the database.
	 */
	public static int getDatabaseVersion() {
		return DATABASE_VERSION;
	}

}
