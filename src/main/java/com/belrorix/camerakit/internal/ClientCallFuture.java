/*
 * Future tied to one client call. It completes once, with either a result or a failure, and
 * cancelling it cancels the underlying call.
 */
package com.belrorix.camerakit.internal;

public final class ClientCallFuture extends BaseFuture {
    public final CallFuture clientCall;

    public ClientCallFuture(CallFuture clientCall) {
        this.clientCall = clientCall;
    }

    /**
     * Stores null as BaseFuture.NULL_VALUE so that a null value slot still means "not done". The
     * compare-and-set from null lets only the first completion win, and every later setResult or
     * setFailure returns false.
     */
    public final boolean setResult(Object obj) {
        if (obj == null) {
            obj = BaseFuture.NULL_VALUE;
        }
        if (BaseFuture.ATOMIC_HELPER.casValue(this, null, obj)) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }

    /**
     * Wraps the exception in FailureValue and, like setResult, succeeds only while no value has
     * been set yet.
     */
    public final boolean setFailure(CallException th) {
        if (BaseFuture.ATOMIC_HELPER.casValue(this, null, new FailureValue(th))) {
            BaseFuture.complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final void interruptTask() {
        clientCall.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String pendingToString() {
        return new ToStringHelper(ClientCallFuture.class.getSimpleName()).add(clientCall, "clientCall")
                .toString();
    }
}
