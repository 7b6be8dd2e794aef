/*
 * Defines the partidos_tna table with the same eleven columns, projection and DDL shape as
 * partidos_lnb; only the table name and the way nullable columns are written differ. onCreate
 * builds the table, and onUpgrade drops it and rebuilds it through onCreate.
 */
package ar.com.zenvitix.databases;

import android.database.sqlite.SQLiteDatabase;

public class PartidosTNATable {
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_JORNADA_ID = "jornada";
    public static final String COLUMN_CATEGORIA = "categoria";
    public static final String COLUMN_FECHA = "fecha";
    public static final String COLUMN_HORA = "hora";
    public static final String COLUMN_LUGAR = "lugar";
    public static final String COLUMN_LOCAL = "local";
    public static final String COLUMN_VISITA = "visita";
    public static final String COLUMN_LOGO_LOCAL = "logo_local";
    public static final String COLUMN_LOGO_VISITA = "logo_visita";
    public static final String COLUMN_FOTOESTADIO = "fotoestadio";
    public static final String LOG_TAG = "lnb_adapter";
    public static final String TABLE_PARTIDOS = "partidos_tna";

    // Database table
    private static final String[] projection = {
            COLUMN_ID,
            COLUMN_JORNADA_ID,
            COLUMN_CATEGORIA,
            COLUMN_FECHA,
            COLUMN_HORA,
            COLUMN_LUGAR,
            COLUMN_LOCAL,
            COLUMN_VISITA,
            COLUMN_LOGO_LOCAL,
            COLUMN_LOGO_VISITA,
            COLUMN_FOTOESTADIO
    };

    /**
     * Hands back the shared array itself, with _id first, the column name Android's CursorAdapter
     * requires to identify rows.
     */
    public static String[] getProjection() {
        return projection;
    }

    // Database creation SQL statement
    private static final String CREATE_TABLE = "CREATE TABLE "+TABLE_PARTIDOS+"("
            + COLUMN_ID+" INTEGER PRIMARY KEY , "
            + COLUMN_JORNADA_ID+" TEXT NOT NULL, "
            +COLUMN_CATEGORIA+" TEXT , "
            +COLUMN_HORA+" TEXT , "
            +COLUMN_LUGAR+" TEXT, "
            +COLUMN_LOCAL+" TEXT, "
            +COLUMN_VISITA+" TEXT, "
            +COLUMN_LOGO_LOCAL+" TEXT, "
            +COLUMN_LOGO_VISITA+" TEXT, "
            +COLUMN_FOTOESTADIO+" TEXT, "
            +COLUMN_FECHA+" TEXT NOT NULL);";

    /**
     * Nullable columns here leave out the NULL keyword, which SQLite treats the same as writing
     * it. jornada and fecha therefore stay the only required values, and omitting _id lets SQLite
     * assign the next rowid.
     */
    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE);
    }

    /**
     * All rows are lost on any upgrade, whatever oldVersion and newVersion are.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_PARTIDOS);
        onCreate(database);
    }
}
