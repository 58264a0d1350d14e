/*
 * A process-wide singleton whose sync() reads every stored theme id and hands the whole list to
 * the service in one start intent.
 */
package sync;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.torvivo.fizz.TorviVoApp;
import com.torvivo.fizz.connection.FetchThemeAnimationsService;

import go.FizzContract;

import java.util.ArrayList;

/**
 * Brings what the app keeps in step with the server (AppSyncManager.sync(), run on log-out). The
 * themes stored by FizzProvider go to FetchThemeAnimationsService, which asks for each theme's
 * details and posts the purchases found for them. The tables themselves are filled by whoever
 * calls FizzProvider's save actions; which requests would fetch them is not known here.
 */
public class SyncController {

    /**
     * The instance is created eagerly when the class loads, and the private constructor keeps it
     * the only one.
     */
    private static SyncController instance = new SyncController();

    private SyncController() {
    }

    public static SyncController getInstance() {
        return instance;
    }

    public void sync() {
        Context context = TorviVoApp.getAppContext();
        // The service reads each theme id as a Long under "theme_id"
        ArrayList<ContentValues> themes = new ArrayList<>();
        // Only theme_id is projected, so column 0 holds it; a null cursor leaves the list empty.
        Cursor c = context.getContentResolver().query(FizzContract.ThemesTable.CONTENT_URI,
                new String[]{"theme_id"}, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                ContentValues cv = new ContentValues();
                cv.put("theme_id", c.getLong(0));
                themes.add(cv);
            }
            c.close();
        }
        Intent intent = new Intent(context, FetchThemeAnimationsService.class);
        // The extra key is themeid, without the underscore the column has, and the service is
        // started even when the list is empty.
        intent.putParcelableArrayListExtra("themeid", themes);
        context.startService(intent);
    }
}
