/*
 * Defines the partidos_lnb table with column constants, an eleven-column projection and the DDL.
 * onCreate and onUpgrade take the SQLiteDatabase that an open helper's callbacks hand over.
 * Queries use getProjection to select every column, and onUpgrade reuses onCreate after dropping
 * the table.
 */
package ar.com.zenvitix.databases;

import android.database.sqlite.SQLiteDatabase;

public class PartidosLNBTable {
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
    public static final String TABLE_PARTIDOS = "partidos_lnb";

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
     * Returns the shared array, not a copy. Its order puts fecha fourth while the table puts fecha
     * last, which does no harm because SQLite matches projected columns by name.
     */
    public static String[] getProjection() {
        return projection;
    }

    // Database creation SQL statement
    private static final String CREATE_TABLE = "CREATE TABLE "+TABLE_PARTIDOS+"("
            + COLUMN_ID+" INTEGER PRIMARY KEY , "
            + COLUMN_JORNADA_ID+" TEXT NOT NULL, "
            +COLUMN_CATEGORIA+" TEXT NULL , "
            +COLUMN_HORA+" TEXT  NULL, "
            +COLUMN_LUGAR+" TEXT  NULL, "
            +COLUMN_LOCAL+" TEXT  NULL, "
            +COLUMN_VISITA+" TEXT NULL, "
            +COLUMN_LOGO_LOCAL+" TEXT NULL, "
            +COLUMN_LOGO_VISITA+" TEXT NULL, "
            +COLUMN_FOTOESTADIO+" TEXT NULL, "
            +COLUMN_FECHA+" TEXT NOT NULL);";

    /**
     * Only jornada and fecha are NOT NULL, and every other text column is declared NULL
     * explicitly, so a row needs just those two values. _id, as an alias of the rowid, is assigned
     * when omitted.
     */
    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE);
    }

    /**
     * Versions are not compared, so any upgrade leaves the table empty.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_PARTIDOS);
        onCreate(database);
    }
}
