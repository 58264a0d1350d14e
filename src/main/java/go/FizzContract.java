/*
 * Holds only constants: the provider authority, the root content URI, one table URI built by
 * appending each table name, and the call() method names. The private constructor keeps the class
 * from being instantiated.
 */
package go;

import android.net.Uri;

/**
 * Names shared with FizzProvider: its authority, the call() methods that replace a whole table,
 * and one content URI per table ("table/#" addresses a row).
 */
public final class FizzContract {

    /**
     * This must match the authority the provider is registered under, or resolvers reach no
     * provider.
     */
    public static final String AUTHORITY = "com.torvivo.fizz.provider";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    // call() methods; the extras carry the rows as an ArrayList<ContentValues> under the table name
    public static final String ACTION_SAVE_THEMES = "save_themes";
    public static final String ACTION_SAVE_THEME_ANIMATIONS = "save_theme_animations";
    public static final String ACTION_SAVE_FIZZ = "save_fizz";
    public static final String ACTION_SAVE_BANNER = "save_banner";

    private FizzContract() {
    }

    public static final class ThemesTable {
        /**
         * Appending gives the root URI followed by /themes; a row id added after that addresses
         * one row.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(FizzContract.CONTENT_URI, "themes");
    }

    public static final class ThemeAnimationsTable {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(FizzContract.CONTENT_URI, "theme_animations");
    }

    public static final class FizzTable {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(FizzContract.CONTENT_URI, "fizz");
    }

    public static final class BannerTable {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(FizzContract.CONTENT_URI, "banner");
    }
}
