package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewStubLayoutInitializer extends LambdaBase implements Function3 {
    public static final ViewStubLayoutInitializer INSTANCE = new ViewStubLayoutInitializer();

    public ViewStubLayoutInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (ViewStub) obj;
        NullChecks2.checkNotNullParameter(view, "$this$null");
        // -2 is WRAP_CONTENT for width and height; margins start at 0.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return Unit.INSTANCE;
    }
}
