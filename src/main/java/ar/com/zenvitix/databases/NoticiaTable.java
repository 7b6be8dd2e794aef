/*
 * Defines the noticia table for Android's SQLite API with column-name constants, a projection of
 * all ten columns and the DDL string. The signatures of onCreate and onUpgrade match
 * SQLiteOpenHelper's callbacks, which pass in the database. onCreate runs the DDL on a fresh
 * database, and onUpgrade drops the table and rebuilds it through onCreate.
 */
package ar.com.zenvitix.databases;

import android.database.sqlite.SQLiteDatabase;

public class NoticiaTable {
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CATEGORIA = "categoria";
    public static final String COLUMN_FECHA = "fecha";
    public static final String COLUMN_TITULO = "titulo";
    public static final String COLUMN_AUTOR = "autor";
    public static final String COLUMN_RESUMEN = "resumen";
    public static final String COLUMN_TEXTO = "texto";
    public static final String COLUMN_THUMB_IMAGE_URL = "thumb_image_url";
    public static final String COLUMN_NORMAL_IMAGE_URL = "imagen";
    public static final String COLUMN_TAGS = "tags";
    public static final String LOG_TAG = "lnb_adapter";
    public static final String TABLE_NOTICIA = "noticia";

    // Database table
    private static final String[] projection = {
            COLUMN_ID,
            COLUMN_CATEGORIA,
            COLUMN_FECHA,
            COLUMN_TITULO,
            COLUMN_AUTOR,
            COLUMN_RESUMEN,
            COLUMN_TEXTO,
            COLUMN_THUMB_IMAGE_URL,
            COLUMN_NORMAL_IMAGE_URL,
            COLUMN_TAGS
    };

    /**
     * Returns the shared projection array itself rather than a copy, with columns in the order
     * declared above.
     */
    public static String[] getProjection() {
        return projection;
    }

    // Database creation SQL statement
    private static final String CREATE_TABLE = "CREATE TABLE "+TABLE_NOTICIA+"("
            + COLUMN_ID+" INTEGER PRIMARY KEY , "
            + COLUMN_CATEGORIA+" TEXT NOT NULL, "
            + COLUMN_FECHA+" TEXT NOT NULL, "
            +COLUMN_TITULO+" TEXT NOT NULL, "
            +COLUMN_AUTOR+" TEXT NOT NULL, "
            +COLUMN_RESUMEN+" TEXT NOT NULL, "
            +COLUMN_TEXTO+" TEXT NOT NULL, "
            +COLUMN_THUMB_IMAGE_URL+" TEXT, "
            +COLUMN_NORMAL_IMAGE_URL+" TEXT NOT NULL, "
            +COLUMN_TAGS+" TEXT NOT NULL);";

    /**
     * Because _id is INTEGER PRIMARY KEY, SQLite makes it an alias of the rowid, so an insert that
     * omits _id gets the next id. thumb_image_url is the only column that accepts NULL, and a NULL
     * in any other column fails with a NOT NULL constraint error.
     */
    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE);
    }

    /**
     * Both version numbers are ignored, so every upgrade discards all stored rows and the table is
     * empty afterwards.
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTICIA);
        onCreate(database);
    }
}
