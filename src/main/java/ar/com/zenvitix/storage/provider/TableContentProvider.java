/*
 * Each subclass fixes one authority and its path and table lists in the constructor, and onCreate
 * opens the database helper. Every query, insert, update and delete first resolves the table
 * through table(uri). Writes notify only when a row actually changed.
 */
package ar.com.zenvitix.storage.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import ar.com.zenvitix.databases.LNBDatabaseHelper;

/**
 * A content provider over tables of LNBDatabaseHelper: content://AUTHORITY/PATH is the table that
 * stands at the same place in the lists of paths and tables. Query cursors watch their URI and
 * every write notifies it, so CursorLoaders on it reload.
 */
public abstract class TableContentProvider extends ContentProvider {

    private final String authority;
    /**
     * Parallel to tables: the path at index i names the table at the same index, so both arrays
     * must have the same length.
     */
    private final List<String> paths;
    private final List<String> tables;
    /**
     * Assigned in onCreate, which the platform calls before any query or write reaches this
     * provider.
     */
    private LNBDatabaseHelper database;

    protected TableContentProvider(String authority, String[] paths, String[] tables) {
        this.authority = authority;
        this.paths = Arrays.asList(paths);
        this.tables = Arrays.asList(tables);
    }

    protected static Uri contentUri(String authority, String path) {
        return Uri.parse("content://" + authority + "/" + path);
    }

    @Override
    public boolean onCreate() {
        database = new LNBDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = database.getReadableDatabase().query(table(uri), projection, selection, selectionArgs,
                null, null, sortOrder);
        // Ties the cursor to this exact URI, so a later notifyChange on it marks the cursor's data
        // as changed.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No check is made here, so an unknown path still gets a type; for example,
        // .../noticia/noticias gives
        // vnd.android.cursor.dir/vnd.ar.com.zenvitix.provider.noticia.noticias.
        return "vnd.android.cursor.dir/vnd." + authority + "." + uri.getLastPathSegment();
    }

    /**
     * A row whose key is already stored is not inserted again: the stored row stays and null is
     * returned.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = database.getWritableDatabase().insertWithOnConflict(table(uri), null, values,
                SQLiteDatabase.CONFLICT_IGNORE);
        if (id == -1) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // The returned URI ends in the row id, such as .../noticias/42; passed back in, its last
        // segment is "42", which table() rejects.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rows = database.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        // With no matching rows nothing is notified, so loaders do not reload for a no-op update.
        if (rows > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int rows = database.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        if (rows > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return rows;
    }

    private String table(Uri uri) {
        int i = paths.indexOf(uri.getLastPathSegment());
        if (i < 0 || !authority.equals(uri.getAuthority())) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        return tables.get(i);
    }
}
