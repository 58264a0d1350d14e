/*
 * Maps an activation flag to a completion stream: true gives a completable from
 * PersisterCompletables built over the controller's report persister and a TrackingDisableCheck,
 * and false gives the shared empty completable.
 */
package com.belrorix.camerakit.internal;

public final class dh8 extends LambdaBase implements Function3 {

    public final TrackingController controller;

    public dh8(TrackingController trackingController) {
        super(1);
        this.controller = trackingController;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean activated = (Boolean) obj;
        // A null flag fails this check before it is unboxed.
        NullChecks2.checkExpressionNotNull(activated, "activated");
        Observable2 result;
        if (activated) {
            TrackingController trackingController = this.controller;
            ReportPersister reportPersister = trackingController.reportPersister;
            TrackingDisableCheck check = new TrackingDisableCheck(trackingController);
            // reportPersister must be an InMemoryReportPersister, or this cast throws
            // ClassCastException.
            InMemoryReportPersister persister = (InMemoryReportPersister) reportPersister;
            result = PersisterCompletables.create(persister, check);
        } else {
            result = EmptyCompletable.INSTANCE;
        }
        return result;
    }
}
