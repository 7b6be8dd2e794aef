/*
 * Defines the "club" table: its column names, the projection used to query it, and the CREATE
 * TABLE statement, plus static onCreate and onUpgrade hooks that a database helper calls. Only
 * _id, the two team ids, categoria, the two titles, ciudad and logo are NOT NULL; every other
 * column may be left out on insert.
 */
package ar.com.zenvitix.databases;

import android.database.sqlite.SQLiteDatabase;

public class ClubTable {
	// Log
    public static final String LOG_TAG = "lnb_adapter";              

	// Table name
	public static final String TABLE_CLUB      = "club";

	// Columns
	public static final String COLUMN_ID     = "_id";
	/**
	 * idteam and idteamldd are both INTEGER NOT NULL, so an insert fails unless the row carries
	 * both ids.
	 */
	public static final String COLUMN_ID_TEAM   = "idteam";
	public static final String COLUMN_ID_TEAM_LDD   = "idteamldd";
    public static final String COLUMN_CATEGORIA = "categoria";
    /**
     * titulolargo comes before titulo in CREATE_TABLE but after it in the projection, and logo and
     * ciudad are swapped the same way; cursor indexes follow the projection, so read columns by
     * name rather than by their position in the table definition.
     */
    public static final String COLUMN_TITULOLARGO = "titulolargo";
    public static final String COLUMN_TITULO 	= "titulo";
    public static final String COLUMN_CIUDAD 	= "ciudad";
    /**
     * logo is required TEXT, while logosvg, the last column, is optional TEXT.
     */
    public static final String COLUMN_LOGO 		= "logo";
    public static final String COLUMN_COLOR 	= "color";
    public static final String COLUMN_FOTO_GRUPAL = "fotogrupal";
    public static final String COLUMN_FOTO_ESTADIO = "fotoestadio";
    public static final String COLUMN_DIRECCION = "direccion";
    public static final String COLUMN_TELEFONO 	= "telefono";
    public static final String COLUMN_FAX 		= "fax";
    public static final String COLUMN_WEB 		= "web";
    public static final String COLUMN_EMAIL 	= "email";
    /**
     * fundacion and the stadium capacity and inauguration columns are declared TEXT, so values are
     * compared and sorted as strings: a capacity of "9000" sorts after "12000" because '9' is
     * greater than '1'.
     */
    public static final String COLUMN_FUNDACION = "fundacion";
    public static final String COLUMN_COLORES 	= "colores";
    public static final String COLUMN_PRESIDENTE = "presidente";
    public static final String COLUMN_RESPONSABLE = "responsable";
    public static final String COLUMN_DELEGADO = "delegado";
    public static final String COLUMN_PRENSA = "prensa";
    public static final String COLUMN_ESTADIO_NOMBRE = "estadionombre";
    public static final String COLUMN_ESTADIO_DIRECCION = "estadiodireccion";
    public static final String COLUMN_ESTADIO_TELEFONO = "estadiotelefono";
    public static final String COLUMN_ESTADIO_CAPACIDAD = "estadiocapacidad";
    public static final String COLUMN_ESTADIO_INAUGURACION = "estadioinauguracion";
    /**
     * Last of the 28 columns; the projection lists all 28, so a query that uses it returns the
     * full row.
     */
    public static final String COLUMN_LOGO_SVG = "logosvg";

    // Columns projection
    private static final String[] projection = new String[]
    		{ COLUMN_ID,
    		  COLUMN_ID_TEAM,
    		  COLUMN_ID_TEAM_LDD,
              COLUMN_CATEGORIA,
              COLUMN_TITULO,
              COLUMN_TITULOLARGO,
              COLUMN_LOGO,
              COLUMN_CIUDAD,
              COLUMN_COLOR,
              COLUMN_FOTO_GRUPAL,
              COLUMN_FOTO_ESTADIO,
              COLUMN_DIRECCION,
              COLUMN_TELEFONO,
              COLUMN_FAX,
              COLUMN_WEB,
              COLUMN_EMAIL,
              COLUMN_FUNDACION,
              COLUMN_COLORES,
              COLUMN_PRESIDENTE,
              COLUMN_RESPONSABLE,
              COLUMN_DELEGADO,
              COLUMN_PRENSA,
              COLUMN_ESTADIO_NOMBRE,
              COLUMN_ESTADIO_DIRECCION,
              COLUMN_ESTADIO_TELEFONO,
              COLUMN_ESTADIO_CAPACIDAD,
              COLUMN_ESTADIO_INAUGURACION,
              COLUMN_LOGO_SVG
    		};
    // Getter for projection
    public static String[] getProjection() { return projection; }
    
    // Database creation SQL statement
	private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_CLUB + "(" + 
									 COLUMN_ID        + " INTEGER PRIMARY KEY , " +
									 COLUMN_ID_TEAM   + " INTEGER NOT NULL, " + 
									 COLUMN_ID_TEAM_LDD   + " INTEGER NOT NULL, " +
									 COLUMN_CATEGORIA + " TEXT NOT NULL, " +  
									 COLUMN_TITULOLARGO   + " TEXT NOT NULL, " + 
									 COLUMN_TITULO    + " TEXT NOT NULL, " +
									 COLUMN_CIUDAD    + " TEXT NOT NULL, " +
									 COLUMN_LOGO      + " TEXT NOT NULL,"  + 
									 COLUMN_COLOR     + " TEXT," +
									 COLUMN_FOTO_GRUPAL + " TEXT," +
									 COLUMN_FOTO_ESTADIO + " TEXT," +
									 COLUMN_DIRECCION   + " TEXT," +
									 COLUMN_TELEFONO    + " TEXT," +
									 COLUMN_FAX         + " TEXT," +
									 COLUMN_WEB         + " TEXT," +
									 COLUMN_EMAIL       + " TEXT," +
									 COLUMN_FUNDACION   + " TEXT," +
									 COLUMN_COLORES     + " TEXT," + 
									 COLUMN_PRESIDENTE     + " TEXT ," + 
									 COLUMN_RESPONSABLE + " TEXT ," + 
									 COLUMN_DELEGADO    + " TEXT ," + 
									 COLUMN_PRENSA    + " TEXT ," +
									 COLUMN_ESTADIO_NOMBRE    + " TEXT ," +
									 COLUMN_ESTADIO_DIRECCION + " TEXT ," +
									 COLUMN_ESTADIO_TELEFONO + " TEXT ," +
									 COLUMN_ESTADIO_CAPACIDAD + " TEXT ," +
									 COLUMN_ESTADIO_INAUGURACION + " TEXT ," +
									 COLUMN_LOGO_SVG    + " TEXT " +
									 ");";

	// Method to create the DB table
	public static void onCreate(SQLiteDatabase database) {
		// Runs the single CREATE TABLE statement, which fails if "club" already exists, so the
		// table must be dropped first, as onUpgrade does.
		database.execSQL(CREATE_TABLE);
	}

	/**
	 * Ignores both version numbers: any upgrade drops "club" and rebuilds it empty, so club rows
	 * must be loaded again afterwards.
	 */
	public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		database.execSQL("DROP TABLE IF EXISTS " + TABLE_CLUB);
		onCreate(database);
	}

}
