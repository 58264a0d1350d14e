/*
 * Shows a two-step pre-prompt screen and reports the user's choice to the rest of the app as a
 * package-restricted broadcast. The step number comes from the prePromptState extra. onCreate
 * reads it from the launch intent. Moving between steps relaunches this activity with a copied
 * intent whose extra is changed, and onNewIntent picks that up to redraw in place. showState
 * rewires the shared title, primary, previous/next and decline views for step 0 or 1. Accepting
 * sends result 1, declining or pressing back sends result 0, and each of these paths finishes the
 * activity.
 */
package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import app.media.picker.LayoutResources;
import app.media.picker.StringResources;
import app.media.picker.ViewIdResources;
import kotlin.jvm.internal.Intrinsics;

public final class LegalPrePromptVariantGActivity
    extends Activity {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Current step, 0 or 1 in the flows shown here. onNewIntent compares against it, so an intent
    * naming the same step leaves the screen untouched.
    */
   public int promptState;

   @Override
   public final void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      // A saved state with no retained object means the activity was recreated without a
      // configuration-change handoff, for example after the process was killed, so it closes
      // instead of redrawing. A rotation keeps the object returned by
      // onRetainNonConfigurationInstance and takes the else branch.
      if (savedInstanceState != null && this.getLastNonConfigurationInstance() == null) {
         this.finish();
      } else {
         // A missing extra yields step 0.
         this.promptState = this.getIntent().getIntExtra("prePromptState", 0);
         this.setContentView(LayoutResources.legalPrePromptVariantG);
         this.showState(this.promptState);
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
   }

   @Override
   public final Object onRetainNonConfigurationInstance() {
      // Any non-null value works here, because it only signals to the check in onCreate that a
      // configuration change, not a fresh recreation, is in progress.
      return new Object();
   }

   @Override
   public final void onNewIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.onNewIntent(intent);
      int newState = intent.getIntExtra("prePromptState", 0);
      if (newState != this.promptState) {
         this.promptState = newState;
         this.showState(newState);
      }

   }

   public final void showState(int state) {
      View view;
      // Values other than 0 and 1 change neither the title nor the buttons, and only the decline
      // listener below is set. Both steps share one layout, so each branch hides the other step's
      // navigation button and shows its own.
      if (state == 0) {
         ((TextView) this.findViewById(ViewIdResources.prePromptTitle)).setText(this.getString(StringResources.prePromptInitialMessage));
         Button button = (Button) this.findViewById(ViewIdResources.prePromptPrimaryButton);
         button.setText(this.getString(StringResources.prePromptInitialAction));
         button.setOnClickListener(v -> sendAcceptResult(this, v));
         this.findViewById(ViewIdResources.prePromptPreviousButton).setVisibility(View.GONE);
         view = this.findViewById(ViewIdResources.prePromptNextButton);
         view.setVisibility(View.VISIBLE);
         view.setOnClickListener(v -> showStateOneFromZero(this, v));
      } else if (state == 1) {
         ((TextView) this.findViewById(ViewIdResources.prePromptTitle)).setText(this.getString(StringResources.prePromptFollowUpMessage));
         Button button = (Button) this.findViewById(ViewIdResources.prePromptPrimaryButton);
         button.setText(this.getString(StringResources.prePromptFollowUpAction));
         button.setOnClickListener(v -> sendAcceptResultFromStateOne(this, v));
         this.findViewById(ViewIdResources.prePromptNextButton).setVisibility(View.GONE);
         view = this.findViewById(ViewIdResources.prePromptPreviousButton);
         view.setVisibility(View.VISIBLE);
         view.setOnClickListener(v -> showStateZeroFromOne(this, v));
      }

      // Set on every call, so decline is wired even for an unrecognised step.
      this.findViewById(ViewIdResources.declineButton).setOnClickListener(v -> sendDeclineResult(this, v));
   }

   public static final void showStateOneFromZero(LegalPrePromptVariantGActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // getIntent() still returns the launch intent because onNewIntent never calls setIntent.
      // Copying it and overwriting only prePromptState keeps every other extra. Example: from step
      // 0 this sends prePromptState=1, onNewIntent sees that 1 differs from 0, and it redraws step
      // 1.
      Intent intent = new Intent(activity.getIntent());
      intent.putExtra("prePromptState", 1);
      activity.startActivity(intent);
   }

   public static final void showStateZeroFromOne(LegalPrePromptVariantGActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intent intent = new Intent(activity.getIntent());
      intent.putExtra("prePromptState", 0);
      activity.startActivity(intent);
   }

   public static final void sendAcceptResult(LegalPrePromptVariantGActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // setPackage limits delivery to receivers inside this app, and result 1 marks acceptance.
      Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
      intent.setPackage(activity.getPackageName());
      intent.putExtra("pre_prompt_variant_g_result", 1);
      activity.sendBroadcast(intent);
      activity.finish();
   }

   public static final void sendAcceptResultFromStateOne(LegalPrePromptVariantGActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
      intent.setPackage(activity.getPackageName());
      intent.putExtra("pre_prompt_variant_g_result", 1);
      activity.sendBroadcast(intent);
      activity.finish();
   }

   public static final void sendDeclineResult(LegalPrePromptVariantGActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
      intent.setPackage(activity.getPackageName());
      intent.putExtra("pre_prompt_variant_g_result", 0);
      activity.sendBroadcast(intent);
      activity.finish();
   }

   @Override
   public final void onBackPressed() {
      Intent result = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
      result.setPackage(this.getPackageName());
      result.putExtra("pre_prompt_variant_g_result", 0);
      this.sendBroadcast(result);
      this.finish();
      super.onBackPressed();
   }
}
