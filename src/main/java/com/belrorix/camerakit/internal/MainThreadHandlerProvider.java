/*
 * Function object that creates a new Handler bound to the main looper on every invoke; INSTANCE is
 * a shared, stateless instance.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainThreadHandlerProvider extends Lambda implements Function0 {
    public static final MainThreadHandlerProvider INSTANCE = new MainThreadHandlerProvider();

    public MainThreadHandlerProvider() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
