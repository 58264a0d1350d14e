/*
 * One-argument function that ignores its Long argument and returns the result of invoking the
 * captured RunningStatistics.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderCallFunction extends Lambda implements Function1 {
    public final RunningStatistics provider;

    public ProviderCallFunction(RunningStatistics provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast still throws if the argument is not a Long.
        Long it = (Long) obj;
        return this.provider.invoke();
    }
}
