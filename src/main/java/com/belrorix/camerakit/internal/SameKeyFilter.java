package com.belrorix.camerakit.internal;

public final class SameKeyFilter extends Lambda implements Function3 {
    public final NonBlankString key;

    public SameKeyFilter(NonBlankString nonBlankString) {
        super(1);
        this.key = nonBlankString;
    }

    @Override
    public final Object invoke(Object obj) {
        // True only when the record's lensId equals key. Objects other than LensLoadingLatency
        // throw ClassCastException.
        return Boolean.valueOf(Intrinsics2.areEqual(((LensLoadingLatency) obj).lensId, this.key));
    }
}
