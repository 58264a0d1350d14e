/*
 * Queries MediaStore for the DATA column of external images or videos and collects each row's path
 * into a list.
 */
package com.torvivo.fizz.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Lists the file paths of the device's pictures or videos, newest first.
 */
public class MediaFinder {
    private Context context;

    public MediaFinder(Context context) {
        this.context = context;
    }

    public ArrayList<String> getMediaPaths(boolean video) {
        ArrayList<String> paths = new ArrayList<>();
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only one column is requested, so getString(0) is always the path, and DATE_ADDED DESC
        // puts the newest item first.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // A null cursor yields an empty list rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        return paths;
    }
}
