package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlerProvider extends LambdaBase implements ValueProvider3 {
    public static final MainThreadHandlerProvider INSTANCE = new MainThreadHandlerProvider();

    public MainThreadHandlerProvider() {
        super(0);
    }

    /**
     * Every call returns a new Handler on the main looper, so posted work runs on the UI thread.
     */
    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
