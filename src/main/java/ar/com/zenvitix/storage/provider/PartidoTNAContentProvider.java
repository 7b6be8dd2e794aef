/*
 * Serves the Liga Argentina games table through TableContentProvider, using
 * PartidosTNATable.TABLE_PARTIDOS both as the URI path and as the table name.
 */
package ar.com.zenvitix.storage.provider;

import android.net.Uri;

import ar.com.zenvitix.databases.PartidosTNATable;

/**
 * The games of the Liga Argentina rounds (table partidos_tna).
 */
public class PartidoTNAContentProvider extends TableContentProvider {

    public static final String AUTHORITY = "ar.com.zenvitix.provider.partidotna";
    public static final Uri CONTENT_URI_PARTIDOS = contentUri(AUTHORITY, PartidosTNATable.TABLE_PARTIDOS);

    public PartidoTNAContentProvider() {
        // One path paired with one table at index 0; the URI's last segment must equal the table
        // name.
        super(AUTHORITY, new String[]{PartidosTNATable.TABLE_PARTIDOS}, new String[]{PartidosTNATable.TABLE_PARTIDOS});
    }
}
