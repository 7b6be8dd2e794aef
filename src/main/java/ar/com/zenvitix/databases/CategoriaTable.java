/*
 * Holds the schema of the "categoria" table: its column names, the column list used for queries,
 * and the SQL that creates it, with static create and upgrade hooks that a database helper calls.
 */
package ar.com.zenvitix.databases;

import android.database.sqlite.SQLiteDatabase;

public class CategoriaTable {
	// Table name
	public static final String TABLE_CATEGORIA = "categoria";

	// Columns
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_CATEGORIA = "categoria";

    // Columns projection
    private static final String[] projection = new String[]
    		{ COLUMN_ID,
              COLUMN_CATEGORIA
    		};
    // Getter for projection
    public static String[] getProjection() { return projection; }
    
    // Database creation SQL statement
	private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_CATEGORIA + "(" + 
									 COLUMN_ID + " INTEGER PRIMARY KEY , " +
									 COLUMN_CATEGORIA + " TEXT NOT NULL" + 
									 "); ";

	// Method to create the DB table
	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(CREATE_TABLE);
	}

	/**
	 * Ignores both version numbers: any upgrade drops the table and builds it again empty, so
	 * every stored category is lost.
	 */
	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORIA);
		onCreate(database);
	}

}
