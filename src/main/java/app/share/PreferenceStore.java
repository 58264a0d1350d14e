/*
 * Reads and writes login credentials, tokens, account fields, session data and share texts, all in
 * the single private SharedPreferences file named "preferences". Setters open an editor, write
 * their keys and commit, skipping the write when the context is null; getters differ in how they
 * treat a null context or a missing key, returning null, an empty string or false. Other classes,
 * such as ImageLoadTask, read values like the session id straight from here.
 */
package app.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Pair;

public abstract class PreferenceStore {

    /**
     * Removes the token, user id and email id together, so later getters return null for all
     * three.
     */
    public static final void clearFacebookCredentials(Context context) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.remove("facebookToken");
            editor.remove("facebookUserID");
            editor.remove("facebookEmailID");
            // commit() writes to disk before returning; its boolean result is ignored.
            editor.commit();
            editor.apply();
        }
    }

    public static final void clearFacebookDob(Context context) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.remove("facebookDOB");
            editor.commit();
            editor.apply();
        }
    }

    public static void clearLoginCredentials(Context context) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.remove("login");
            editor.remove("password");
            editor.commit();
            editor.apply();
        }
    }

    /**
     * A missing key gives an empty string, while a null context gives null, so callers must handle
     * both.
     */
    public static String getPreference(String key, Context context) {

        if (context != null) {
            return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString(key, "");
        } else {
            return null;
        }

    }

    public static String getShareEmailBody(Context context) {
        return getPreference("PREF_SHARE_EMAIL_BODY", context);
    }

    public static String getShareEmailSubject(Context context) {
        return getPreference("PREF_SHARE_EMAIL_SUBJECT", context);
    }

    /**
     * Requires a non-null context. Either element of the Pair is null when that key was never
     * stored or has been cleared.
     */
    public static Pair getLoginCredentials(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        return new Pair(prefs.getString("login", null), prefs.getString("password", null));
    }

    public static String getEtag(Context context) {

        // Empty string when no etag has been saved.
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("etag", "");
    }

    public static final String getFacebookToken(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("facebookToken", null);
    }

    public static final String getFacebookDob(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // If the DOB key holds a Boolean, getString would throw ClassCastException, so an empty
        // string is returned instead; a missing key gives null.
        if (prefs.getAll().get("facebookDOB") instanceof Boolean) {
            return "";
        }
        return prefs.getString("facebookDOB", null);
    }

    public static final String getFacebookEmailId(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("facebookEmailID", null);
    }

    public static final String getFacebookUserId(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("facebookUserID", null);
    }

    /**
     * Unlike most getters, returns an empty string for both a null context and a missing key, so
     * ImageLoadTask can always set it as a request header.
     */
    public static String getSessionId(Context context) {

        if (context != null) {
            return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("sessionId", "");
        } else {
            return "";
        }
    }

    public static String getTestId(Context context) {
        return getPreference("testId", context);
    }

    public static String getToken(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("token", null);
    }

    public static boolean isUserDirectUpload(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("userDirectUpload", false);
    }

    /**
     * Substring match against the stored text: stored "ab,cd" contains "cd" and also "c", so both
     * give true. A null or empty testId, or a null context, gives false.
     */
    public static boolean containsTestId(String testId, Context context) {
        String storedTestId = getTestId(context);
        if (testId != null && !testId.isEmpty() && storedTestId != null) {
            return storedTestId.contains(testId);
        }
        return false;

    }

    public static boolean hasContext(Context context) {
        return context != null;
    }

    /**
     * True once any login, even an empty one, has been saved; clearPassword keeps this true while
     * clearLoginCredentials makes it false. Throws on a null context because getLoginCredentials
     * dereferences it.
     */
    public static boolean hasLogin(Context context) {
        return getLoginCredentials(context).first != null;
    }

    public static void clearPassword(Context context) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.remove("password");
            editor.commit();
            editor.apply();
        }
    }

    /**
     * All six keys are written by one editor and stored in a single commit.
     */
    public static void saveShareTexts(Context context, String mPreviewHost, String mInviteText, String mExploreText, String mTestId, String mShareEmailSubject, String mShareEmailBody) {

        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("previewHost", mPreviewHost);
            editor.putString("inviteText", mInviteText);
            editor.putString("exploreText", mExploreText);
            editor.putString("testId", mTestId);
            editor.putString("PREF_SHARE_EMAIL_SUBJECT", mShareEmailSubject);
            editor.putString("PREF_SHARE_EMAIL_BODY", mShareEmailBody);
            editor.commit();
            editor.apply();
        }
    }

    public static final void setFacebookUserId(Context context, String id) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("facebookUserID", id);
            editor.commit();
            editor.apply();
        }
    }

    /**
     * Stores login and password together; hasLogin then depends on the login value only.
     */
    public static void setLoginCredentials(Context context, String login, String password) {

        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("login", login);
            editor.putString("password", password);
            editor.commit();
            editor.apply();
        }
    }

    public static void setEtag(Context context, String etag) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("etag", etag);
            editor.commit();
            editor.apply();
        }
    }

    public static final void setFacebookToken(Context context, String accessToken) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("facebookToken", accessToken);
            editor.commit();
            editor.apply();
        }
    }

    public static final void setFacebookEmailId(Context context, String id) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("facebookEmailID", id);
            editor.commit();
            editor.apply();
        }
    }

    /**
     * Checks context directly rather than through hasContext; the effect is the same.
     */
    public static void setSessionId(Context context, String sessionId) {
        if (context != null) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("sessionId", sessionId);
            editor.commit();
            editor.apply();
        }
    }

    public static void setToken(Context context, String token) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putString("token", token);
            editor.commit();
            editor.apply();
        }
    }


    /**
     * Has no null-context check: both context and uploadMode must be non-null, since a null
     * Boolean fails when unboxed by putBoolean.
     */
    public static void setUserDirectUpload(Context context, Boolean uploadMode) {
        Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean("userDirectUpload", uploadMode);
        editor.commit();
        editor.apply();
    }

    public static void setUpdate(Context context, boolean update) {
        if (hasContext(context)) {
            Editor editor = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
            editor.putBoolean("update", update);
            editor.commit();
            editor.apply();
        }
    }
}
