/*
 * Serves the LNB round table through TableContentProvider, using JornadaLNBTable.TABLE_JORNADA
 * both as the URI path and as the table name.
 */
package ar.com.zenvitix.storage.provider;

import android.net.Uri;

import ar.com.zenvitix.databases.JornadaLNBTable;

/**
 * The LNB rounds (table jornada_lnb).
 */
public class JornadaLNBContentProvider extends TableContentProvider {

    public static final String AUTHORITY = "ar.com.zenvitix.provider.jornadalnb";
    public static final Uri CONTENT_URI_JORNADAS = contentUri(AUTHORITY, JornadaLNBTable.TABLE_JORNADA);

    public JornadaLNBContentProvider() {
        // One path paired with one table at index 0; the URI's last segment must equal the table
        // name.
        super(AUTHORITY, new String[]{JornadaLNBTable.TABLE_JORNADA}, new String[]{JornadaLNBTable.TABLE_JORNADA});
    }
}
