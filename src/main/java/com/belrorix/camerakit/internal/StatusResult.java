/*
 * Pairs a status passed through Preconditions3.b with an optional value; cause is always null from
 * this constructor.
 */
package com.belrorix.camerakit.internal;

public final class StatusResult {
    public final Request status;
    public final Object value;
    public final CallFactory2 cause;

    public StatusResult(Request request, Object value) {
        this.status = (Request) Preconditions3.b(request, "status");
        this.value = value;
        this.cause = null;
    }
}
