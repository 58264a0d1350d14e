/*
 * Exercises the app's content provider at FizzContract.CONTENT_URI through a ContentResolver. Save
 * actions sent through call() replace a whole table from a bundle of rows. insert adds a row or
 * updates the row with the same key, and a single-row URI reads from its own table. save() and
 * keys() are the helpers that write rows and read back one id column.
 */
package com.torvivo.fizz.provider;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import go.FizzContract;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FizzProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * A one-column row, e.g. theme_id = 7; tests add more columns where they need them.
     */
    private static ContentValues row(String key, long id) {
        ContentValues cv = new ContentValues();
        cv.put(key, id);
        return cv;
    }

    /**
     * The rows travel in the extras under the table's name, e.g. "themes" for ACTION_SAVE_THEMES,
     * and the call's arg is null.
     */
    private void save(String action, String table, String key, long... ids) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (long id : ids) rows.add(row(key, id));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList(table, rows);
        resolver.call(FizzContract.CONTENT_URI, action, null, extras);
    }

    /**
     * Returns the column's longs in cursor order, separated by spaces, e.g. "2 3". trim drops the
     * last space, and an empty table gives "".
     */
    private String keys(Uri uri, String key) {
        StringBuilder sb = new StringBuilder();
        try (Cursor c = resolver.query(uri, new String[]{key}, null, null, null)) {
            while (c.moveToNext()) sb.append(c.getLong(0)).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void eachSaveActionReplacesItsTableAndNotifies() {
        final int[] changes = {0};
        // notifyForDescendants is true, so notifications on the table URIs under CONTENT_URI count
        // as well; they are counted after the main looper is idled.
        resolver.registerContentObserver(FizzContract.CONTENT_URI, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changes[0]++;
            }
        });
        Object[][] tables = {
                {FizzContract.ACTION_SAVE_THEMES, "themes", "theme_id", FizzContract.ThemesTable.CONTENT_URI},
                {FizzContract.ACTION_SAVE_THEME_ANIMATIONS, "theme_animations", "theme_animation_id", FizzContract.ThemeAnimationsTable.CONTENT_URI},
                {FizzContract.ACTION_SAVE_FIZZ, "fizz", "fizz_id", FizzContract.FizzTable.CONTENT_URI},
                {FizzContract.ACTION_SAVE_BANNER, "banner", "banner_id", FizzContract.BannerTable.CONTENT_URI}};
        // Each table is saved twice, with ids 1,2 and then 2,3. Reading "2 3" shows that the
        // second save replaced the table; a merge would read "1 2 3".
        for (Object[] t : tables) {
            save((String) t[0], (String) t[1], (String) t[2], 1, 2);
            save((String) t[0], (String) t[1], (String) t[2], 2, 3);
            assertEquals(t[1].toString(), "2 3", keys((Uri) t[3], (String) t[2]));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // 4 tables with 2 saves each make 8, so each save must notify exactly once.
        assertEquals(8, changes[0]);
    }

    @Test
    public void insertAddsThenUpdatesByKey() {
        // Both inserts below use the same theme_id 7 with different descriptions.
        ContentValues theme = row("theme_id", 7);
        theme.put("description", "first");
        Uri added = resolver.insert(FizzContract.ThemesTable.CONTENT_URI, theme);
        theme.put("description", "second");
        Uri updated = resolver.insert(FizzContract.ThemesTable.CONTENT_URI, theme);

        // The second insert updates the existing row and returns a URI ending in -1, not a new row
        // id. The first URI then finds one row, which holds "second".
        assertEquals("-1", updated.getLastPathSegment());
        try (Cursor c = resolver.query(added, new String[]{"description"}, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("second", c.getString(0));
        }
    }

    @Test
    public void singleRowUriReadsItsTable() {
        save(FizzContract.ACTION_SAVE_BANNER, "banner", "banner_id", 4, 5);
        // The URI ends in /5, and the selection also asks for banner_id 5, so of the saved rows 4
        // and 5 only one is returned.
        Uri item = ContentUris.withAppendedId(FizzContract.BannerTable.CONTENT_URI, 5);
        try (Cursor c = resolver.query(item, new String[]{"banner_id"}, "banner_id=?", new String[]{"5"}, null)) {
            assertEquals(1, c.getCount());
        }
    }
}
