/*
 * Displays a legal prompt whose id, HTML message and optional title arrive as intent extras, and
 * reports accept or decline as a broadcast tagged with that id. onCreate and onNewIntent both
 * validate the extras and pack them into a Triple of id, message and title, kept in promptInput.
 * showPrompt renders that Triple and binds the buttons to it. A new intent with identical extras
 * is ignored, while different extras replace promptInput and redraw the screen in place. Accept
 * sends result 1, decline and back send result 0, and each finishes the activity.
 */
package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;


import java.util.Objects;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.media.picker.LayoutResources;
import app.media.picker.ViewIdResources;

public final class LegalPromptActivity extends Activity {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Holds prompt_id, prompt_message and prompt_title in that order. It is set in onCreate before
    * any read, and the null checks guarding it throw Kotlin's uninitialized-property exception if
    * that order is broken.
    */
   public Triple promptInput;

   @Override
   public final void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      // Recreation without the object retained by onRetainNonConfigurationInstance, such as after
      // process death, closes the prompt. A configuration change keeps the retained object and
      // rebuilds the prompt from the intent.
      if (savedInstanceState != null && this.getLastNonConfigurationInstance() == null) {
         this.finish();
      } else {
         Intent intent = this.getIntent();
         Intrinsics.checkNotNullExpressionValue(intent, "intent");
         String promptId = intent.getStringExtra("prompt_id");
         // Id and message are required, and a missing one crashes with IllegalStateException. A
         // missing title becomes an empty string, which showPrompt treats as a request for the
         // default title.
         if (promptId == null) {
            throw new IllegalStateException("Missing [prompt_id] extra in the intent");
         } else {
            String promptMessage = intent.getStringExtra("prompt_message");
            if (promptMessage == null) {
               throw new IllegalStateException("Missing [prompt_message] extra in the intent");
            } else {
               String promptTitle = intent.getStringExtra("prompt_title");
               if (promptTitle == null) {
                  promptTitle = "";
               }
               this.promptInput = new Triple(promptId, promptMessage, promptTitle);
               this.setContentView(LayoutResources.legalPrompt);
               Triple current = this.promptInput;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("promptInput");
                  throw null;
               } else {
                  showPrompt(current);
               }
            }
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final Object onRetainNonConfigurationInstance() {
      return new Object();
   }

   @Override
   public final void onNewIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.onNewIntent(intent);
      // Updating the stored intent keeps getIntent() pointing at the latest prompt.
      this.setIntent(intent);
      String promptId = intent.getStringExtra("prompt_id");
      if (promptId == null) {
         throw new IllegalStateException("Missing [prompt_id] extra in the intent");
      } else {
         String promptMessage = intent.getStringExtra("prompt_message");
         if (promptMessage == null) {
            throw new IllegalStateException("Missing [prompt_message] extra in the intent");
         } else {
            String promptTitle = intent.getStringExtra("prompt_title");
            if (promptTitle == null) {
               promptTitle = "";
            }
            Triple receivedPromptInput = new Triple(promptId, promptMessage, promptTitle);
            Triple current = this.promptInput;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("promptInput");
               throw null;
            }
            // Triple equality compares all three parts, so a change in only the title still counts
            // as a new prompt and triggers a redraw.
            if (!Intrinsics.areEqual(receivedPromptInput, current)) {
               receivedPromptInput.toString();
               Triple previous = this.promptInput;
               if (previous == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("promptInput");
                  throw null;
               }
               Objects.toString(previous);
               this.promptInput = receivedPromptInput;
               showPrompt(receivedPromptInput);
            }
         }
      }
   }

   public final void showPrompt(Triple promptInput) {
      TextView view = (TextView) this.findViewById(ViewIdResources.promptMessage);
      // The message is parsed as HTML in compact mode, and LinkMovementMethod makes any links in
      // it respond to taps.
      view.setText(HtmlCompat.fromHtml((String) promptInput.getSecond(), HtmlCompat.FROM_HTML_MODE_COMPACT));
      view.setMovementMethod(LinkMovementMethod.getInstance());
      // The listeners capture this call's Triple rather than reading the field, so each redraw
      // rebinds them to the id of the prompt now shown.
      this.findViewById(ViewIdResources.acceptButton).setOnClickListener(v -> sendAcceptResult(this, promptInput, v));
      this.findViewById(ViewIdResources.declineButton).setOnClickListener(v -> sendDeclineResult(this, promptInput, v));
      // Example: a title of "" keeps the built-in default title and hides the custom one, while a
      // title of "Terms" hides the default and shows "Terms".
      if (((String) promptInput.getThird()).length() > 0) {
         this.findViewById(ViewIdResources.promptDefaultTitle).setVisibility(View.GONE);
         TextView titleView = (TextView) this.findViewById(ViewIdResources.promptTitle);
         titleView.setVisibility(View.VISIBLE);
         titleView.setText((String) promptInput.getThird());
      } else {
         this.findViewById(ViewIdResources.promptDefaultTitle).setVisibility(View.VISIBLE);
         this.findViewById(ViewIdResources.promptTitle).setVisibility(View.GONE);
      }
   }

   public static final void sendAcceptResult(LegalPromptActivity activity, Triple promptInput, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(promptInput, "$promptInput");
      String promptId = (String) promptInput.getFirst();
      // The package restriction keeps the broadcast inside this app, and prompt_id lets the
      // receiver match the answer to its prompt. Result 1 means accepted.
      Intent result = (new Intent("com.belrorix.camerakit.legal.prompt.DONE")).setPackage(activity.getPackageName()).putExtra("prompt_id", promptId).putExtra("prompt_result", 1);
      activity.sendBroadcast(result);
      activity.finish();
   }

   public static final void sendDeclineResult(LegalPromptActivity activity, Triple promptInput, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(promptInput, "$promptInput");
      String promptId = (String) promptInput.getFirst();
      Intent result = (new Intent("com.belrorix.camerakit.legal.prompt.DONE")).setPackage(activity.getPackageName()).putExtra("prompt_id", promptId).putExtra("prompt_result", 0);
      activity.sendBroadcast(result);
      activity.finish();
   }

   @Override
   public final void onBackPressed() {
      Triple current = this.promptInput;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("promptInput");
         throw null;
      } else {
         String promptId = (String) current.getFirst();
         // Back counts as a decline, result 0, for the prompt currently shown.
         Intent result = (new Intent("com.belrorix.camerakit.legal.prompt.DONE")).setPackage(this.getPackageName()).putExtra("prompt_id", promptId).putExtra("prompt_result", 0);
         this.sendBroadcast(result);
         this.finish();
         super.onBackPressed();
      }
   }

}
