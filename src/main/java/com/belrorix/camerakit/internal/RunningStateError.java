/*
 * RunningState built with the name RunningError and 0, after checking that a throwable was given.
 */
package com.belrorix.camerakit.internal;

public final class RunningStateError extends RunningState {

    public RunningStateError(Throwable throwable) {
        super("RunningError", 0);
        Checks.checkParameter(throwable, "throwable");
    }
}
