/*
 * Ties a source observable to first-frame metric reporting: getStateUpdates subscribes and reports
 * through FirstFrameProcessedReporter, while getFrameStream hands this binding to
 * AttachableBinder.
 */
package com.belrorix.camerakit.internal;

public final class SourceBinding implements DiagnosticsAttachable {

    public final Observable2 observable;
    public final BusinessMetricEventReporter reporter;
    public final TimeoutConverter converter;

    public SourceBinding(Observable2 observable2, BusinessMetricEventReporter firstFrameProcessedReporter,
                         TimeoutConverter mediaBusinessMetricReporter) {
        this.observable = observable2;
        this.reporter = firstFrameProcessedReporter;
        this.converter = mediaBusinessMetricReporter;
    }

    @Override
    public final Disposable getStateUpdates() {
        Observable2 observable2 = this.observable;
        ExtensionRegistryProvider mapper = Mappers2.IDENTITY;
        // Each emission is switched to the source that Mappers2.IDENTITY returns for it; the
        // reporter is created once here, because a bound method reference evaluates its receiver
        // immediately.
        return observable2.switchMap(obj -> mapper.invoke(obj))
                .subscribe((new FirstFrameProcessedReporter(this.reporter, converter))::accept,
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }
}
