/*
 * Serves two tables under one authority: the path "noticias" maps to the news table and
 * "categorias" to the category table.
 */
package ar.com.zenvitix.storage.provider;

import android.net.Uri;

import ar.com.zenvitix.databases.CategoriaTable;
import ar.com.zenvitix.databases.NoticiaTable;

/**
 * The news (table noticia) and the news categories (table categoria).
 */
public class NoticiaContentProvider extends TableContentProvider {

    public static final String AUTHORITY = "ar.com.zenvitix.provider.noticia";
    public static final Uri CONTENT_URI_NOTICIAS = contentUri(AUTHORITY, "noticias");
    public static final Uri CONTENT_URI_CATEGORIAS = contentUri(AUTHORITY, "categorias");

    public NoticiaContentProvider() {
        // Paths and tables are paired by index, so both arrays must keep the same order; swapping
        // one entry would send news queries to the category table.
        super(AUTHORITY, new String[]{"noticias", "categorias"},
                new String[]{NoticiaTable.TABLE_NOTICIA, CategoriaTable.TABLE_CATEGORIA});
    }
}
