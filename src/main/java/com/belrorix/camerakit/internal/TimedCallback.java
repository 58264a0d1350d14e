/*
 * Consumer that, for each accepted value, calls ResultHelper.a on it. It then calls Coroutines.D0
 * with the held scope, index, two long values and a null final argument. These values are fixed at
 * construction and reused on every call.
 */
package com.belrorix.camerakit.internal;

import android.support.v4.media.session.ResultHelper;

public final class TimedCallback implements ValueConsumer {
    public final CoroutineScope coroutineScope;
    public final int index;
    public final long firstValue;
    public final long secondValue;

    public TimedCallback(CoroutineScope coroutineScope, int i, long j, long j2) {
        this.coroutineScope = coroutineScope;
        this.index = i;
        this.firstValue = j;
        this.secondValue = j2;
    }

    @Override
    public final void accept(Object obj) {
        CoroutineScope coroutineScope = this.coroutineScope;
        int i = this.index;
        long j = this.firstValue;
        long j2 = this.secondValue;
        ResultHelper.a(obj);
        Coroutines.D0(coroutineScope, i, j, j2, null);
    }
}
