/*
 * Stands in for the media store in Robolectric tests: install registers one instance under
 * MediaStore's authority and stores the rows on it, and each query returns a new cursor of those
 * rows, ignoring uri, projection, selection and sort order; the write methods change nothing.
 */
package com.alnonex.collagephotoeditor;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/** The device's media store for tests: every query gets the rows given to install(). */
public class FakeMediaProvider extends ContentProvider {
    /**
     * Null until install sets it, so a query before install throws NullPointerException in the
     * loop.
     */
    private Object[][] rows;

    /** Each row: _id, _data (a real file's path), bucket_id, bucket_display_name, datetaken. */
    public static void install(Object[]... rows) {
        Robolectric.buildContentProvider(FakeMediaProvider.class).create(MediaStore.AUTHORITY).get().rows = rows;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The five columns are fixed whatever the projection asks for; addRow throws
        // IllegalArgumentException for a row without exactly five values.
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"});
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
