package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;

import com.torvivo.fizz.connection.FetchThemeAnimationsService;

import go.FizzContract;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSyncManagerTest {

    @Test
    public void syncHandsTheStoredThemesToTheThemeService() {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<ContentValues> themes = new ArrayList<>();
        for (long id = 3; id <= 4; id++) {
            ContentValues cv = new ContentValues();
            cv.put("theme_id", id);
            themes.add(cv);
        }
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("themes", themes);
        app.getContentResolver().call(FizzContract.CONTENT_URI, FizzContract.ACTION_SAVE_THEMES, null, extras);

        AppSyncManager.getInstance().sync();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FetchThemeAnimationsService.class.getName(), started.getComponent().getClassName());
        assertEquals(themes, started.getParcelableArrayListExtra("themeid"));
    }
}
