/*
 * Lists the column names of the plantel table and bundles all eleven into a projection. Unlike the
 * sibling table classes, it holds no DDL and runs no SQL, so it only supplies names for queries.
 */
package ar.com.zenvitix.databases;

public class PlantelCompletoTable {
    /**
     * Named _id, the column Android's CursorAdapter looks for to identify rows.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NOMBRE = "nombre";
    public static final String COLUMN_APELLIDO = "apellido";
    public static final String COLUMN_ALTURA = "altura";
    public static final String COLUMN_PUESTO = "puesto";
    public static final String COLUMN_NACIMIENTO = "nacimiento";
    public static final String COLUMN_LUGAR = "lugar";
    public static final String COLUMN_ORIGEN = "origen";
    public static final String COLUMN_RECAMBIO = "recambio";
    public static final String COLUMN_CATEGORIA = "categoria";
    public static final String COLUMN_FOTO = "foto";
    public static final String LOG_TAG = "lnb_adapter";
    public static final String TABLE_CLUB = "plantel";

    // Database table
    private static final String[] projection = {
            COLUMN_ID,
            COLUMN_NOMBRE,
            COLUMN_APELLIDO,
            COLUMN_ALTURA,
            COLUMN_PUESTO,
            COLUMN_NACIMIENTO,
            COLUMN_LUGAR,
            COLUMN_ORIGEN,
            COLUMN_RECAMBIO,
            COLUMN_CATEGORIA,
            COLUMN_FOTO
    };

    /**
     * Returns the shared array, not a copy, with _id first and foto last, in declaration order.
     */
    public static String[] getProjection() {
        return projection;
    }
}
