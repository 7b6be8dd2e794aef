/*
 * Serves the LNB games table through TableContentProvider, using PartidosLNBTable.TABLE_PARTIDOS
 * both as the URI path and as the table name.
 */
package ar.com.zenvitix.storage.provider;

import android.net.Uri;

import ar.com.zenvitix.databases.PartidosLNBTable;

/**
 * The games of the LNB rounds (table partidos_lnb).
 */
public class PartidoLNBContentProvider extends TableContentProvider {

    public static final String AUTHORITY = "ar.com.zenvitix.provider.partidolnb";
    public static final Uri CONTENT_URI_PARTIDOS = contentUri(AUTHORITY, PartidosLNBTable.TABLE_PARTIDOS);

    public PartidoLNBContentProvider() {
        // One path paired with one table at index 0; the URI's last segment must equal the table
        // name.
        super(AUTHORITY, new String[]{PartidosLNBTable.TABLE_PARTIDOS}, new String[]{PartidosLNBTable.TABLE_PARTIDOS});
    }
}
