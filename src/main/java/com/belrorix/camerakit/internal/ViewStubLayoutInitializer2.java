/*
 * Shared one-argument function that gives a view stub margin layout params with wrap-content width
 * and height.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStubLayoutInitializer2 extends Lambda implements Function1 {

  public static final ViewStubLayoutInitializer2 INSTANCE = new ViewStubLayoutInitializer2();

  public ViewStubLayoutInitializer2() {
    super(1);
  }

  @Override
  public final Object invoke(Object input) {
    // The input must be a ViewStub, or the cast fails.
    View view = (ViewStub) input;
    Intrinsics.checkNotNullParameter(view, "");
    // Any earlier layout params on the stub are replaced. MarginLayoutParams leaves room for
    // margins that a parent may apply.
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Returns Unit because the function works only through this side effect.
    return Unit.INSTANCE;
  }
}
