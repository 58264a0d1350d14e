package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrorix.camerakit.internal.LegalPromptLauncherKt;
import com.torvivo.fizz.R;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;

/**
 * The legal prompts as the SDK joins them: showLegalPrompt starts the activity, the activity's
 * answer comes back as a broadcast, the launcher stores it and calls back with (result, shown).
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPromptTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object[]> answers = new ArrayList<>();

    private Closeable show(int showMode, boolean coppa) {
        return LegalPromptLauncherKt.showLegalPrompt(app, "terms-1", "Read <b>these</b> terms", showMode, coppa,
                (result, shown) -> { answers.add(new Object[] {result, shown}); return Unit.INSTANCE; });
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertAnswer(int result, boolean shown, boolean stored) {
        assertEquals(1, answers.size());
        assertEquals(result, answers.get(0)[0]);
        assertEquals(shown, answers.get(0)[1]);
        assertEquals(stored, app.getSharedPreferences("camerakit_legal_prompt", Context.MODE_PRIVATE).getBoolean("terms-1", !stored));
    }

    @Test
    public void acceptedPromptIsStoredAndReported() throws Exception {
        Closeable receiver = show(1, false);
        LegalPromptActivity prompt = open(LegalPromptActivity.class);
        assertEquals("Read these terms", ((TextView) prompt.findViewById(R.id.promptMessage)).getText().toString());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.promptDefaultTitle).getVisibility());

        click(prompt, R.id.acceptButton);

        assertTrue(prompt.isFinishing());
        assertAnswer(1, true, true);
        receiver.close();
    }

    @Test
    public void declinedPromptIsStoredAndReported() {
        show(1, false);
        click(open(LegalPromptActivity.class), R.id.declineButton);
        assertAnswer(0, true, false);
    }

    @Test
    public void coppaPrePromptPagesThenPrompt() {
        show(1, true);
        LegalPrePromptVariantGActivity prePrompt = open(LegalPrePromptVariantGActivity.class);
        assertEquals(app.getString(R.string.prePromptInitialMessage), ((TextView) prePrompt.findViewById(R.id.prePromptTitle)).getText().toString());
        assertEquals(View.GONE, prePrompt.findViewById(R.id.prePromptPreviousButton).getVisibility());

        click(prePrompt, R.id.prePromptNextButton);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("prePromptState", 0));
        prePrompt.onNewIntent(next);
        assertEquals(app.getString(R.string.prePromptFollowUpMessage), ((TextView) prePrompt.findViewById(R.id.prePromptTitle)).getText().toString());
        assertEquals(View.VISIBLE, prePrompt.findViewById(R.id.prePromptPreviousButton).getVisibility());

        // accepting the pre-prompt opens the prompt itself, titled for parents
        click(prePrompt, R.id.prePromptPrimaryButton);
        assertTrue(answers.isEmpty());
        LegalPromptActivity prompt = open(LegalPromptActivity.class);
        assertEquals(app.getString(R.string.childrenProtectionTitle), ((TextView) prompt.findViewById(R.id.promptTitle)).getText().toString());
        assertEquals(View.GONE, prompt.findViewById(R.id.promptDefaultTitle).getVisibility());
        click(prompt, R.id.declineButton);
        assertAnswer(0, true, false);
    }

    @Test
    public void declinedPrePromptEndsWithoutPrompt() {
        show(1, true);
        click(open(LegalPrePromptVariantGActivity.class), R.id.declineButton);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertAnswer(0, true, false);
    }

    @Test
    public void showModeTwoSkipsAnAcceptedPrompt() {
        app.getSharedPreferences("camerakit_legal_prompt", Context.MODE_PRIVATE).edit().putBoolean("terms-1", true).commit();
        show(2, false);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertAnswer(1, false, true);
    }

    @Test
    public void newPromptIsKeptThroughRotation() {
        Intent first = new Intent(app, LegalPromptActivity.class).putExtra("prompt_id", "terms-1").putExtra("prompt_message", "Old terms");
        ActivityController<LegalPromptActivity> controller = Robolectric.buildActivity(LegalPromptActivity.class, first).setup();
        controller.newIntent(new Intent(first).putExtra("prompt_id", "terms-2").putExtra("prompt_message", "New terms"));
        // a rotation relaunches the activity with its own getIntent() (Robolectric's recreate() would reuse the first)
        LegalPromptActivity rotated = Robolectric.buildActivity(LegalPromptActivity.class, controller.get().getIntent()).setup().get();
        assertEquals("New terms", ((TextView) rotated.findViewById(R.id.promptMessage)).getText().toString());
        assertEquals("terms-2", rotated.promptInput.getFirst());
    }

    @Test
    public void promptWithoutMessageIsRefused() {
        Intent intent = new Intent(app, LegalPromptActivity.class).putExtra("prompt_id", "terms-1");
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> Robolectric.buildActivity(LegalPromptActivity.class, intent).create());
        assertEquals("Missing [prompt_message] extra in the intent", error.getMessage());
    }
}
