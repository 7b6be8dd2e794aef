/*
 * Exposes the club table under its own authority through TableContentProvider, with the single
 * path "clubes".
 */
package ar.com.zenvitix.storage.provider;

import android.net.Uri;

import ar.com.zenvitix.databases.ClubTable;

/**
 * The clubs of every league (table club).
 */
public class ClubContentProvider extends TableContentProvider {

    public static final String AUTHORITY = "ar.com.zenvitix.provider.club";
    /**
     * Built from the same authority and path the constructor passes to the superclass, so rename
     * both together.
     */
    public static final Uri CONTENT_URI_CLUBES = contentUri(AUTHORITY, "clubes");

    public ClubContentProvider() {
        super(AUTHORITY, new String[]{"clubes"}, new String[]{ClubTable.TABLE_CLUB});
    }
}
