/*
 * Callable that passes its stored string to Logger2.logger.log when call() runs and returns that
 * call's result.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final String input;

    public LookupCallable(String inputForLookup) {
        this.input = inputForLookup;
    }

    @Override
    public final Object call() {
        return Logger2.logger.log(this.input);
    }
}
