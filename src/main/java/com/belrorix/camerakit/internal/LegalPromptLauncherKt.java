/*
 * Shows a legal consent prompt, preceded by a COPPA pre-prompt when requested, and reports the
 * outcome through a two-argument completion. Each screen is resolved first as an explicit activity
 * in the host app, then as an implicit action. If a needed screen is missing, it completes with -1
 * and false and returns NoOpCloseable.EMPTY. Otherwise it registers a PromptResultReceiver for the
 * DONE broadcasts, reads the stored answer for the prompt id, and either launches a screen or
 * completes at once. The returned Closeable unregisters that receiver, so callers must close it.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.belrorix.camerakit.LegalPrePromptVariantGActivity;
import com.belrorix.camerakit.LegalPromptActivity;

import androidx.core.content.ContextCompat;

import java.io.Closeable;
import java.util.List;

import app.media.picker.StringResources;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class LegalPromptLauncherKt {
    /**
     * Called by the returned Closeable; the context must be the one that registered the receiver.
     */
    public static final void unregisterPromptReceiver(Context context, PromptResultReceiver receiver) {
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        context.unregisterReceiver(receiver);
    }

    public static final Closeable showLegalPrompt(final Context context, String promptId, String promptMessage, int showMode, boolean isCoppaCompliant, Function2 completion) {
        Intrinsics.checkNotNullParameter(context, "context");
        String label;
        Intent coppaConsentIntent;
        List<ResolveInfo> activities;
        Intent showConsentIntent;

        MainThreadChecks.requireMainThread();
        int promptResultCode = LegalPromptActivity.DEFAULT_VALUE;

        // Only the COPPA flow loads a title from string resources; otherwise the title extra
        // carries an empty label.
        if (isCoppaCompliant) {
            label = context.getString(StringResources.childrenProtectionTitle);
        } else {
            label = "";
        }

        Intrinsics.checkNotNullExpressionValue(label, "if (childrenProtectionAc\u2026\n            \"\"\n        }");
        showConsentIntent = new Intent(context, LegalPromptActivity.class);
        PackageManager packageManager = context.getPackageManager();
        int acceptedState = 0;
        // An empty result means LegalPromptActivity is not declared in the host app's manifest.
        activities = packageManager.queryIntentActivities(showConsentIntent, 0);

        Intrinsics.checkNotNullExpressionValue(activities, "context.packageManager.q\u2026tentActivities(intent, 0)");
        // Short-circuit trace: when the activity is declared, the explicit intent is kept.
        // Otherwise it is replaced by the implicit VIEW action, and it becomes null only if
        // nothing resolves that action. The extras are added to whichever intent survives.
        boolean empty = activities.isEmpty();
        // Fall back to an implicit intent when the prompt activity isn't declared in the host app
        if (empty && (showConsentIntent = new Intent("com.belrorix.camerakit.legal.prompt.VIEW"))
                .resolveActivity(context.getPackageManager()) == null) {
            showConsentIntent = null;
        } else {
            showConsentIntent.putExtra("prompt_id", promptId).putExtra("prompt_message", promptMessage).putExtra("prompt_title", label);
        }

        if (showConsentIntent != null) {
            showConsentIntent = showConsentIntent.addFlags(335544320);
        }

        // The pre-prompt uses the same explicit-then-implicit resolution, but only in the COPPA
        // flow; otherwise it stays null.
        if (isCoppaCompliant) {
            int prePromptResultCode = LegalPrePromptVariantGActivity.DEFAULT_VALUE;
            coppaConsentIntent = new Intent(context, LegalPrePromptVariantGActivity.class);
            List<ResolveInfo> prePromptActivities = context.getPackageManager().queryIntentActivities(coppaConsentIntent, 0);

            Intrinsics.checkNotNullExpressionValue(prePromptActivities, "context.packageManager.q\u2026tentActivities(intent, 0)");
            if (prePromptActivities.isEmpty()) {
                coppaConsentIntent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.VIEW");
                if (coppaConsentIntent.resolveActivity(context.getPackageManager()) == null) {
                    coppaConsentIntent = null;
                }
            }
        } else {
            coppaConsentIntent = null;
        }

        if (coppaConsentIntent != null) {
            coppaConsentIntent = coppaConsentIntent.addFlags(335544320);
        }

        // In the COPPA flow both screens are required. No receiver is registered on this path, so
        // there is nothing to close.
        if (showConsentIntent == null || isCoppaCompliant && coppaConsentIntent == null) {
            completion.invoke(-1, Boolean.FALSE);
            return NoOpCloseable.EMPTY;
        } else {
            // The pre-prompt DONE action is listened for only in the COPPA flow.
            IntentFilter intentFilter = new IntentFilter("com.belrorix.camerakit.legal.prompt.DONE");
            if (isCoppaCompliant) {
                intentFilter.addAction("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
            }

            final PromptResultReceiver receiver = new PromptResultReceiver(showConsentIntent, completion, promptId);
            // Only this package sends the DONE actions, so the receiver is not exported (required from
            // target SDK 34).
            ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            // Answers are stored as booleans keyed by the prompt id in this preferences file.
            SharedPreferences preferences = context.getSharedPreferences("camerakit_legal_prompt", 0);
            // -1: never answered, 1: accepted, 0: answered but not accepted
            if (!preferences.contains(promptId)) {
                // A stored false leaves acceptedState at 0.
                acceptedState = -1;
            } else if (preferences.getBoolean(promptId, false)) {
                acceptedState = 1;
            }

            // Mode 1 always shows the screens, and mode 2 shows them unless the prompt was
            // accepted. Any other mode only reports the stored state. For example, mode 2 with a
            // stored true calls completion(1, false), while mode 2 with no entry starts an
            // activity.
            if (showMode != 1 && (showMode != 2 || acceptedState == 1)) {
                completion.invoke(acceptedState, Boolean.FALSE);
            } else if (isCoppaCompliant) {
                // The COPPA flow starts with the pre-prompt, and the main prompt intent is handed
                // to the receiver.
                context.startActivity(coppaConsentIntent);
            } else {
                context.startActivity(showConsentIntent);
            }

            // The receiver stays registered until close is called, even when completion already
            // ran above.
            return new Closeable() {
                @Override
                public void close() {
                    LegalPromptLauncherKt.unregisterPromptReceiver(context, receiver);
                }
            };
        }
    }
}
