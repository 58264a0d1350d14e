/*
 * Opens fizz.db through SQLiteOpenHelper, which runs onCreate only when the file does not yet
 * exist. Because of that, this table layout reaches existing installs only through the provider's
 * own column additions.
 */
package go;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The four tables of FizzProvider. Each key column is UNIQUE, so the provider's
 * insertWithOnConflict(CONFLICT_IGNORE) returns -1 for a known key and the row is then updated.
 * The other columns are the ones the provider adds with ALTER TABLE, with the same types.
 */
public class FizzDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "fizz.db";
    /**
     * Raising this version calls onUpgrade, which changes nothing, so a newly added table would
     * never be created on devices that already have the file.
     */
    private static final int DATABASE_VERSION = 1;

    public FizzDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns left out of an insert take their DEFAULT, which is 0 for the integer flags and
        // NULL for the texts; TEXT columns with no DEFAULT are also NULL.
        db.execSQL("CREATE TABLE themes (_id INTEGER PRIMARY KEY AUTOINCREMENT, theme_id INTEGER UNIQUE,"
                + " is_featured INTEGER DEFAULT 0, description TEXT DEFAULT NULL, video_url TEXT DEFAULT NULL,"
                + " alert TEXT DEFAULT NULL, show_greeting_bar TEXT DEFAULT NULL)");
        db.execSQL("CREATE TABLE theme_animations (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " theme_animation_id INTEGER UNIQUE)");
        // The spellings here, camelCase like actorVideos next to underscored ones like
        // invite_code, are the keys that savers must use in their ContentValues.
        db.execSQL("CREATE TABLE fizz (_id INTEGER PRIMARY KEY AUTOINCREMENT, fizz_id INTEGER UNIQUE,"
                + " share INTEGER DEFAULT 0, is_banner INTEGER DEFAULT 0, actorVideos TEXT, actorShare INTEGER DEFAULT 0,"
                + " dueDatePassed INTEGER DEFAULT 0, hasActorUpload TEXT, showAdAfterFizz TEXT, invite_code TEXT,"
                + " shareurl TEXT, actor_video_sharing_allowed TEXT, showDVD INTEGER DEFAULT 0,"
                + " showShareLater INTEGER DEFAULT 0, introVideo INTEGER DEFAULT 0, sort INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE banner (_id INTEGER PRIMARY KEY AUTOINCREMENT, banner_id INTEGER UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Nothing to do: FizzProvider adds missing columns itself before it saves.
    }
}
