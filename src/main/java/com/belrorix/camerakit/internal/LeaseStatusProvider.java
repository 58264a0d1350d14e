/*
 * ImageSession whose lease requests are GRANTED when created and set to INVALID when attached;
 * start and stop do nothing.
 */
package com.belrorix.camerakit.internal;

public final class LeaseStatusProvider implements ImageSession {

    public LeaseStatusProvider() {
    }

    @Override
    public final LeaseRequest createRequest(LeaseTarget target) {
        LeaseRequest request = new LeaseRequest(target);
        LeaseStatus status = LeaseStatus.GRANTED;
        Intrinsics2.checkNotNullParameter(status, "leaseStatus");
        request.status = status;
        // Each status change is also appended to updates, so a request that is created and then
        // attached records GRANTED followed by INVALID.
        request.updates.add(new LeaseStatusUpdate(request, status));
        return request;
    }

    @Override
    public final void attach(LeaseRequest request) {
        // A null request is ignored, and no update is recorded.
        if (request == null) {
            return;
        }
        LeaseStatus status = LeaseStatus.INVALID;
        Intrinsics2.checkNotNullParameter(status, "leaseStatus");
        request.status = status;
        request.updates.add(new LeaseStatusUpdate(request, status));
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }
}
