/*
 * A request for every media item, loaded a fixed fifteen per page, that also carries the signal
 * used to ask for the next page. equals, hashCode and toString treat it as a value made of the
 * page size and that signal, so two requests built from the same signal compare equal.
 */
package com.belrorix.camerakit.internal;

public final class AllMediasRequest extends MediaRequest {
    public final int mediasPerPage;
    public final Observable2 loadNextPageSignal;

    public AllMediasRequest(ObserverSubscription onLoadNextPage) {
        super(0);
        // The page size does not come from the caller; every instance uses 15.
        this.mediasPerPage = 15;
        this.loadNextPageSignal = onLoadNextPage;
    }

    @Override
    public final Observable2 getLoadNextPageSignal() {
        return this.loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllMediasRequest)) {
            return false;
        }
        AllMediasRequest allMediasRequest = (AllMediasRequest) obj;
        if (this.mediasPerPage != allMediasRequest.mediasPerPage) {
            return false;
        }
        // The signals are compared with the null-tolerant areEqual helper rather than by
        // reference.
        if (!Intrinsics2.areEqual(this.loadNextPageSignal, allMediasRequest.loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.mediasPerPage) * 31) + this.loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("All(mediasPerPage=");
        sb.append(this.mediasPerPage);
        sb.append(", loadNextPageSignal=");
        sb.append(this.loadNextPageSignal);
        sb.append(")");
        return sb.toString();
    }
}
