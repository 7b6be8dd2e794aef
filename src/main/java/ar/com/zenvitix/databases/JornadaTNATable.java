/*
 * Defines the "jornada_tna" table, rows keyed by _id with required jornada, categoria and fecha
 * text columns, and provides its projection and static create and upgrade hooks for a database
 * helper.
 */
package ar.com.zenvitix.databases;

import android.database.sqlite.SQLiteDatabase;

public class JornadaTNATable {
	// Log
    public static final String LOG_TAG = "tna_adapter";   
           
	// Table name
	public static final String TABLE_JORNADA = "jornada_tna";

	// Columns
	public static final String COLUMN_ID        = "_id";
	/**
	 * Maps to the "jornada" column, a TEXT value that is distinct from the integer key _id.
	 */
	public static final String COLUMN_JORNADA_ID = "jornada";
    public static final String COLUMN_CATEGORIA = "categoria";
    /**
     * fecha is required TEXT; orderings over it compare strings, not dates.
     */
    public static final String COLUMN_FECHA = "fecha";

    // Columns projection
    private static final String[] projection = new String[]
    		{ COLUMN_ID,
    		  COLUMN_JORNADA_ID,
    		  COLUMN_CATEGORIA,
    		  COLUMN_FECHA
    		};
    // Getter for projection
    public static String[] getProjection() { return projection; }
    
    // Database creation SQL statement
	private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_JORNADA + "(" + 
									 COLUMN_ID     + " INTEGER PRIMARY KEY , " +
									 COLUMN_JORNADA_ID   + " TEXT NOT NULL, " + 
									 COLUMN_CATEGORIA   + " TEXT NOT NULL, " + 
									 COLUMN_FECHA  + " TEXT NOT NULL" + 
									 ");";

	// Method to create the DB table
	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(CREATE_TABLE);
	}

	/**
	 * Drops and rebuilds the table regardless of oldVersion and newVersion, so every stored row
	 * disappears on upgrade.
	 */
	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_JORNADA);
		onCreate(database);
	}

}
