/*
 * A shared function that gives a ViewStub wrap-content margin layout params, so the stub is sized
 * to its content.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewStubLayoutInitializer extends Lambda implements Function1 {
    public static final ViewStubLayoutInitializer INSTANCE = new ViewStubLayoutInitializer();

    public ViewStubLayoutInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (ViewStub) obj;
        Intrinsics.checkNotNullParameter(view, "$this$null");
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, and new
        // MarginLayoutParams start with zero margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return Unit.INSTANCE;
    }
}
