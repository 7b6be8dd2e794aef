/*
 * Serves the Liga Argentina round table through TableContentProvider, using
 * JornadaTNATable.TABLE_JORNADA both as the URI path and as the table name.
 */
package ar.com.zenvitix.storage.provider;

import android.net.Uri;

import ar.com.zenvitix.databases.JornadaTNATable;

/**
 * The Liga Argentina rounds (table jornada_tna).
 */
public class JornadaTNAContentProvider extends TableContentProvider {

    public static final String AUTHORITY = "ar.com.zenvitix.provider.jornadatna";
    public static final Uri CONTENT_URI_JORNADAS = contentUri(AUTHORITY, JornadaTNATable.TABLE_JORNADA);

    public JornadaTNAContentProvider() {
        // One path paired with one table at index 0; the URI's last segment must equal the table
        // name.
        super(AUTHORITY, new String[]{JornadaTNATable.TABLE_JORNADA}, new String[]{JornadaTNATable.TABLE_JORNADA});
    }
}
