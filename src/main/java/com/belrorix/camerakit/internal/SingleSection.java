/*
 * Paging mode with a fixed page size of 15 and a caller-supplied next-page signal; equality,
 * hashing and the text form all use both values.
 */
package com.belrorix.camerakit.internal;

public final class SingleSection extends MediaPaging {
    public final int mediasPerPage;
    public final Observable2 loadNextPageSignal;

    public SingleSection(ObserverSubscription loadNextPageSignal) {
        super(0);
        // No constructor takes a page size, so every instance holds 15.
        this.mediasPerPage = 15;
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final Observable2 getLoadNextPageSignal() {
        return loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSection)) {
            return false;
        }
        SingleSection other = (SingleSection) obj;
        if (this.mediasPerPage != other.mediasPerPage) {
            return false;
        }
        // Equality thus comes down to the signals, compared through areEqual.
        return Intrinsics2.areEqual(this.loadNextPageSignal, other.loadNextPageSignal);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.mediasPerPage);
        // Integer.hashCode(15) is 15, so the hash is 465 plus the signal's hash.
        return this.loadNextPageSignal.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Single(mediasPerPage=" + this.mediasPerPage + ", loadNextPageSignal=" + this.loadNextPageSignal + ")";
    }
}
