/*
 * Paging request value that pairs a fixed page size of 15 with the signal that asks for the next
 * page; createCompletable returns that signal. Equality, hashing and the text form use both
 * fields.
 */
package com.belrorix.camerakit.internal;

public final class VideoPageRequest extends AbstractCompletableTask {
    public final Observable2 loadNextPageSignal;
    public final int mediasPerPage;

    public VideoPageRequest(ObserverSubscription loadNextPageSignal) {
        super(0);
        // Fixed at 15 for every instance, so in practice equality depends only on the signal.
        this.mediasPerPage = 15;
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPageRequest)) {
            return false;
        }
        VideoPageRequest videoPageRequest = (VideoPageRequest) obj;
        if (this.mediasPerPage != videoPageRequest.mediasPerPage) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.loadNextPageSignal, videoPageRequest.loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final Observable2 createCompletable() {
        return this.loadNextPageSignal;
    }

    @Override
    public final int hashCode() {
        // For a signal with hash h the result is 15 * 31 + h, that is 465 + h.
        int result = Integer.hashCode(this.mediasPerPage) * 31;
        return this.loadNextPageSignal.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form starts with Videos, not with the class name.
        return "Videos(mediasPerPage=" + this.mediasPerPage + ", loadNextPageSignal=" + this.loadNextPageSignal + ')';
    }
}
