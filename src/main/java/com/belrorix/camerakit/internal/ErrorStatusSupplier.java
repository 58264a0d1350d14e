/*
 * Supplies a pick result carrying the stored request status, which must not be OK.
 */
package com.belrorix.camerakit.internal;

public final class ErrorStatusSupplier extends SourceProvider {
    public final Request status;

    public ErrorStatusSupplier(Request request) {
        this.status = request;
    }

    @Override // com.belrorix.camerakit.internal.SourceProvider
    public final PickResult provide() {
        Request status = this.status;
        PickResult ok = PickResult.EMPTY;
        // Fails the precondition for an OK status; otherwise it returns a PickResult built from
        // null, the status and false.
        Preconditions3.checkCondition("error status shouldn't be OK", !status.isOk());
        return new PickResult(null, status, false);
    }
}
