package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewStubLayoutInitializer2 extends LambdaBase implements UnaryFunction {

  public static final ViewStubLayoutInitializer2 INSTANCE = new ViewStubLayoutInitializer2();

  public ViewStubLayoutInitializer2() {
    super(1);
  }

  @Override
  public final Object invoke(Object input) {
    View view = (ViewStub) input;
    Intrinsics2.checkNotNullParameter(view, "");
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return Unit.INSTANCE;
  }
}
