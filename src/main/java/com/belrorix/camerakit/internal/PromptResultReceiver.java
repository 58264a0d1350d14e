/*
 * One receiver serves one prompt: it holds the prompt's id, the intent to start it, and the
 * completion to call. onReceive sorts broadcasts by action, then by prompt id. Every path that
 * ends the prompt goes through complete, which stores the answer before calling the completion.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the answers of the legal prompt activities started by showLegalPrompt. An accepted
 * pre-prompt opens the prompt itself; any other answer is stored under the prompt id in the
 * camerakit_legal_prompt preferences (true only for an accept) and passed to the completion with
 * shown set to true.
 */
public final class PromptResultReceiver extends BroadcastReceiver {
    public final Intent promptIntent;
    public final Function2 completion;
    public final String promptId;

    public PromptResultReceiver(Intent promptIntent, Function2 completion, String promptId) {
        this.promptIntent = promptIntent;
        this.completion = completion;
        this.promptId = promptId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if ("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE".equals(intent.getAction())) {
            // A result of 1 means accepted. A missing extra reads as 0 and counts as a decline.
            if (intent.getIntExtra("pre_prompt_variant_g_result", 0) == 1) {
                context.startActivity(this.promptIntent);
            } else {
                // Declining the pre-prompt skips the prompt and stores false.
                complete(context, 0);
            }
        } else if (this.promptId.equals(intent.getStringExtra("prompt_id"))) {
            // Answers to other prompts are left to their own receivers.
            complete(context, intent.getIntExtra("prompt_result", 0));
        }
    }

    private void complete(Context context, int result) {
        // Mode 0 is MODE_PRIVATE. apply writes asynchronously, so the value may not yet be on disk
        // when the completion runs.
        context.getSharedPreferences("camerakit_legal_prompt", 0).edit().putBoolean(this.promptId, result == 1).apply();
        // The first argument is the raw result code, boxed as an Integer.
        this.completion.invoke(result, Boolean.TRUE);
    }
}
