/*
 * ContentProvider over the SQLite database from FizzDatabaseHelper that serves four tables:
 * themes, theme_animations, fizz and banner. onCreate builds the helper and registers a list URI
 * and an item URI per table in a shared UriMatcher; insert and query mask the match code with
 * 0xf000 to pick the table. Bulk saves go through call(), which chooses a branch by method name.
 * Each branch rewrites one table inside a transaction, may add missing columns to the table, and
 * then sends a change notification on that table's content URI. delete and getType do nothing, and
 * update only sends a notification.
 */
package com.torvivo.fizz.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import go.FizzContract;
import go.FizzDatabaseHelper;

import java.util.ArrayList;

public class FizzProvider extends ContentProvider {

    /**
     * Static, so it is shared by every instance of this provider. Its codes are added by
     * registerTable from onCreate.
     */
    private static final UriMatcher uriMatcher;
    /**
     * Set in onCreate; every other method depends on it being non-null.
     */
    FizzDatabaseHelper dbHelper = null;
    Uri notificationUri = null;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    }

    /**
     * Registers the table path with code id and "table/#" with id + 1. Masking with 0xf000 maps
     * both codes to the same table. For example, fizz uses 12288 (0x3000), and its item code 12289
     * & 0xf000 is 12288 again.
     */
    private void registerTable(String table, int id) {
        uriMatcher.addURI(FizzContract.AUTHORITY, table, id);
        uriMatcher.addURI(FizzContract.AUTHORITY, table + "/#", (id + 1));
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {

        // The writable database is opened even when the method name matches no branch.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ArrayList<ContentValues> contentValues;

        // Replaces all themes with the supplied list. If the list is missing or empty the table is
        // left untouched, but the transaction still commits and the notification is still sent.
        if (method.equals(FizzContract.ACTION_SAVE_THEMES)) {
            db.beginTransaction();
            try {
                contentValues = extras.getParcelableArrayList("themes");
                if (contentValues != null && contentValues.size() > 0) {
                    // Rows are deleted before the schema check, so the cursor below is empty. Its
                    // column names are still available.
                    db.delete("themes", null, null);
                    // The query is used only to read the current column set; no row data is
                    // needed.
                    Cursor c = db.rawQuery("select * from themes limit 1", null);

                    try {
                        // Adds each column the incoming values may need if an older schema lacks
                        // it. An exception stops the remaining checks but is only logged, so the
                        // save goes on.
                        if (c.getColumnIndex("is_featured") == -1) {
                            db.execSQL("ALTER TABLE themes ADD COLUMN is_featured INTEGER DEFAULT 0");
                        }
                        if (c.getColumnIndex("description") == -1) {
                            db.execSQL("ALTER TABLE themes ADD COLUMN description TEXT DEFAULT NULL");
                        }
                        if (c.getColumnIndex("video_url") == -1) {
                            db.execSQL("ALTER TABLE themes ADD COLUMN video_url TEXT DEFAULT NULL");
                        }
                        if (c.getColumnIndex("alert") == -1) {
                            db.execSQL("ALTER TABLE themes ADD COLUMN alert TEXT DEFAULT NULL");
                        }
                        if (c.getColumnIndex("show_greeting_bar") == -1) {
                            db.execSQL("ALTER TABLE themes ADD COLUMN show_greeting_bar TEXT DEFAULT NULL");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        c.close();
                    }
                    // With CONFLICT_IGNORE, insertWithOnConflict returns -1 instead of throwing
                    // when a constraint rejects the row. That row is then written as an update
                    // matched on theme_id.
                    for (ContentValues themeAsset : contentValues) {
                        long id = db.insertWithOnConflict("themes",
                                null,
                                themeAsset,
                                SQLiteDatabase.CONFLICT_IGNORE);
                        if (id == -1) {
                            db.update("themes",
                                    themeAsset,
                                    "theme_id=?",
                                    new String[]{themeAsset.getAsString("theme_id")});
                        }
                    }
                }
                // Reached only if no SQLException occurred. Otherwise endTransaction rolls back
                // the delete and every insert together.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
                // Sent in finally, so observers are notified whether the transaction committed or
                // rolled back.
                getContext().getContentResolver().notifyChange(FizzContract.ThemesTable.CONTENT_URI, null);
            }
        } else if (method.equals(FizzContract.ACTION_SAVE_THEME_ANIMATIONS)) {
            db.beginTransaction();
            try {
                // Same replace-then-upsert pattern as themes, keyed on theme_animation_id, with no
                // column check.
                contentValues = extras.getParcelableArrayList("theme_animations");
                if (contentValues != null && contentValues.size() > 0) {
                    db.delete("theme_animations", null, null);
                    for (ContentValues themeAssetAnimation : contentValues) {
                        long id = db.insertWithOnConflict("theme_animations",
                                null,
                                themeAssetAnimation,
                                SQLiteDatabase.CONFLICT_IGNORE);
                        if (id == -1) {
                            db.update("theme_animations",
                                    themeAssetAnimation,
                                    "theme_animation_id=?",
                                    new String[]{themeAssetAnimation.getAsString("theme_animation_id")});
                        }
                    }
                }
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
                getContext().getContentResolver().notifyChange(FizzContract.ThemeAnimationsTable.CONTENT_URI, null);
            }
        } else if (method.equals(FizzContract.ACTION_SAVE_FIZZ)) {
            // The transaction starts here, so the column additions below are inside it and are
            // rolled back if the save later fails.
            db.beginTransaction();
            // Reads the fizz column set to add any missing columns. Unlike themes, this check runs
            // whether or not any new rows were supplied.
            Cursor cursor = db.rawQuery("select * from fizz limit 1", null);
            try {
                if (cursor.getColumnIndex("share") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN share INTEGER DEFAULT 0");
                }
                if (cursor.getColumnIndex("is_banner") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN is_banner INTEGER DEFAULT 0");
                }
                if (cursor.getColumnIndex("actorVideos") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN actorVideos TEXT");
                }
                if (cursor.getColumnIndex("actorShare") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN actorShare INTEGER DEFAULT 0");
                }
                if (cursor.getColumnIndex("dueDatePassed") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN dueDatePassed INTEGER DEFAULT 0");
                }
                if (cursor.getColumnIndex("hasActorUpload") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN hasActorUpload TEXT");
                }
                if (cursor.getColumnIndex("showAdAfterFizz") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN showAdAfterFizz TEXT");
                }
                if (cursor.getColumnIndex("invite_code") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN invite_code TEXT");
                }
                if (cursor.getColumnIndex("shareurl") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN shareurl TEXT");
                }
                if (cursor.getColumnIndex("actor_video_sharing_allowed") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN actor_video_sharing_allowed TEXT");
                }
                if (cursor.getColumnIndex("showDVD") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN showDVD INTEGER DEFAULT 0");
                }
                if (cursor.getColumnIndex("showShareLater") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN showShareLater INTEGER DEFAULT 0");
                }
                if (cursor.getColumnIndex("introVideo") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN introVideo INTEGER DEFAULT 0");
                }
                if (cursor.getColumnIndex("sort") == -1) {
                    db.execSQL("ALTER TABLE fizz ADD COLUMN sort INTEGER DEFAULT 0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
            try {
                // A missing "fizz" key gives null, which skips both branches and leaves the table
                // as it was.
                contentValues = extras.getParcelableArrayList("fizz");
                if (contentValues != null && contentValues.size() > 0) {
                    // Remove stored rows whose fizz_id is not in the new list
                    StringBuilder where = new StringBuilder();
                    where.append("fizz_id");
                    where.append(" NOT IN (");
                    // Builds the filter. For ids 7 and 9 it becomes fizz_id NOT IN ('7','9'),
                    // since sqlEscapeString quotes each value. The list is non-empty here, so
                    // there is always a trailing comma for deleteCharAt to remove. An entry
                    // without fizz_id contributes 'null'.
                    for (ContentValues fizz : contentValues) {
                        where.append(DatabaseUtils.sqlEscapeString(String.valueOf(fizz.get("fizz_id"))) + ",");
                    }
                    where.deleteCharAt(where.length() - 1);
                    where.append(")");
                    Cursor c = null;
                    try {
                        // Finds the _id of every stored row whose fizz_id is not in the new list,
                        // then deletes those rows one at a time by _id.
                        c = db.query("fizz",
                                new String[]{"_id"},
                                where.toString(),
                                null,
                                null,
                                null, null);

                        if (c != null) {

                            if (c.getCount() > 0) {
                                c.moveToFirst();
                                // A do-while is used because moveToFirst has already positioned
                                // the cursor on the first of at least one row.
                                do {
                                    db.delete("fizz",
                                            "_id=?",
                                            new String[]{c.getString(0)});
                                }
                                while (c.moveToNext());
                            }
                        }
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }

                    // Clears every remaining row. After the inserts, the table holds exactly the
                    // supplied rows in list order.
                    db.execSQL("delete from fizz");

                    // Plain insert, not an upsert. SQLiteDatabase.insert returns -1 rather than
                    // throwing when a row is rejected, so such a row is skipped without stopping
                    // the loop.
                    for (ContentValues fizz : contentValues) {
                        db.insert("fizz",
                                null,
                                fizz);
                    }
                } else if (contentValues != null && contentValues.size() == 0) {
                    db.execSQL("delete from fizz");
                }
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
                // Observers of the fizz table URI are notified after commit or rollback.
                getContext().getContentResolver().notifyChange(FizzContract.FizzTable.CONTENT_URI, null);
            }
        } else if (method.equals(FizzContract.ACTION_SAVE_BANNER)) {
            // Unlike the other branches, a missing or empty banner list clears the banner table.
            db.beginTransaction();
            try {
                contentValues = extras.getParcelableArrayList("banner");
                if (contentValues != null && contentValues.size() > 0) {
                    db.delete("banner", null, null);

                    // Upsert keyed on banner_id, following the same -1-then-update rule as themes.
                    for (ContentValues banner : contentValues) {
                        long id = db.insertWithOnConflict("banner",
                                null,
                                banner,
                                SQLiteDatabase.CONFLICT_IGNORE);
                        if (id == -1) {
                            db.update("banner",
                                    banner,
                                    "banner_id=?",
                                    new String[]{banner.getAsString("banner_id")});
                        }
                    }
                } else {
                    db.delete("banner", null, null);
                }
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
                getContext().getContentResolver().notifyChange(FizzContract.BannerTable.CONTENT_URI, null);
            }
        } else {
            // Unknown method names return before any transaction begins, and no notification is
            // sent.
            return null;
        }
        return null;
    }

    /**
     * Deletes nothing and always reports zero rows affected.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Uri recordUri = null;
        // UriMatcher.NO_MATCH is -1, and -1 & 0xf000 is 0xf000 (61440). That value matches no
        // case, so an unknown URI falls through.
        switch (uriMatcher.match(uri) & 0xf000) {
            case 0:
                db.beginTransaction();
                try {
                    long id = db.insertWithOnConflict("themes", null,
                            values, SQLiteDatabase.CONFLICT_IGNORE);
                    if (id == -1) {
                        db.update("themes",
                                values,
                                "theme_id=?",
                                new String[]{values.getAsString("theme_id")});
                    }
                    // On the update path id is still -1, so the returned URI ends in "/-1" rather
                    // than a row id.
                    recordUri = Uri.withAppendedPath(uri, Long.toString(id));
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                } finally {
                    db.endTransaction();
                }
                break;
            case 8192:
                db.beginTransaction();
                try {
                    long id = db.insertWithOnConflict("theme_animations", null,
                            values, SQLiteDatabase.CONFLICT_IGNORE);
                    if (id == -1) {
                        db.update("theme_animations",
                                values,
                                "theme_animation_id=?",
                                new String[]{values.getAsString("theme_animation_id")});
                    }
                    recordUri = Uri.withAppendedPath(uri, Long.toString(id));
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                } finally {
                    db.endTransaction();
                }
                break;
            case 12288:
                db.beginTransaction();
                try {
                    long id = db.insertWithOnConflict("fizz", null,
                            values, SQLiteDatabase.CONFLICT_IGNORE);
                    if (id == -1) {
                        db.update("fizz",
                                values,
                                "fizz_id=?",
                                new String[]{values.getAsString("fizz_id")});
                    }
                    recordUri = Uri.withAppendedPath(uri, Long.toString(id));
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                } finally {
                    db.endTransaction();
                }
                break;
            case 20480:
                db.beginTransaction();
                try {
                    long id = db.insertWithOnConflict("banner", null,
                            values, SQLiteDatabase.CONFLICT_IGNORE);
                    if (id == -1) {
                        db.update("banner",
                                values, "banner_id=?",
                                new String[]{values.getAsString("banner_id")});
                    }
                    recordUri = Uri.withAppendedPath(uri, Long.toString(id));
                    db.setTransactionSuccessful();
                } catch (SQLException e) {
                } finally {
                    db.endTransaction();
                }
                break;
        }
        if (recordUri != null) {
            // The notification goes to the returned record URI, not to the bare URI the caller
            // passed in.
            getContext().getContentResolver().notifyChange(recordUri, null);
        }
        return recordUri;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new FizzDatabaseHelper(getContext());
        registerTable("themes", 0);
        registerTable("theme_animations", 8192);
        registerTable("fizz", 12288);
        registerTable("banner", 20480);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = null;
        switch (uriMatcher.match(uri) & 0xf000) {
            case 0:
                c = db.query("themes", projection, selection, selectionArgs, null, null, null);
                break;
            case 8192:
                c = db.query("theme_animations", projection, selection, selectionArgs, null, null, null);
                break;
            case 12288:
                c = db.query("fizz", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case 20480:
                c = db.query("banner", projection, selection, selectionArgs, null, null, null);
                break;
            default:
                return null;
        }
        // Ties the cursor to the requested URI so it is told to reload when a change notification
        // arrives for that URI.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        dbHelper.getWritableDatabase();
        uriMatcher.match(uri);
        getContext().getContentResolver().notifyChange(uri, null);
        return -1;
    }

}
