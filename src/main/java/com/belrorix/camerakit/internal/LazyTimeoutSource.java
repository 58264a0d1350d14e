/*
 * Supplier that, on every create call, wraps the host's lens state subject in a forwarding source
 * delayed by zero milliseconds on the host's scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LazyTimeoutSource extends LambdaBase implements ValueProvider3 {
    public final FilterController host;

    public LazyTimeoutSource(FilterController filterController) {
        super(0);
        this.host = filterController;
    }

    @Override
    public final Object create() {
        Flowables subject = this.host.lensStateSubject;
        // Throws NullPointerException before anything is built if the host has no subject.
        subject.getClass();
        return new ResultForwarder(new SubjectSource(subject)).delay(0L, TimeUnit.MILLISECONDS, this.host.schedulers.get());
    }
}
