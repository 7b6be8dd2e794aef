/*
 * Serves the standings table through TableContentProvider, using PosicionesTable.TABLE_POSICIONES
 * both as the URI path and as the table name.
 */
package ar.com.zenvitix.storage.provider;

import android.net.Uri;

import ar.com.zenvitix.databases.PosicionesTable;

/**
 * The standings (table posiciones).
 */
public class PosicionesContentProvider extends TableContentProvider {

    public static final String AUTHORITY = "ar.com.zenvitix.provider.posiciones";
    public static final Uri CONTENT_URI_POSICIONES = contentUri(AUTHORITY, PosicionesTable.TABLE_POSICIONES);

    public PosicionesContentProvider() {
        // One path paired with one table at index 0; the URI's last segment must equal the table
        // name.
        super(AUTHORITY, new String[]{PosicionesTable.TABLE_POSICIONES}, new String[]{PosicionesTable.TABLE_POSICIONES});
    }
}
