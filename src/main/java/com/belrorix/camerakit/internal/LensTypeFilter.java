/*
 * Predicate, shared as one instance, that is true only for PhotoCaptureConfig or ErrorSignal
 * values.
 */
package com.belrorix.camerakit.internal;

public final class LensTypeFilter extends LambdaBase implements Function3 {

    public static final LensTypeFilter INSTANCE = new LensTypeFilter();

    public LensTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other Marker5, or null, gives false; a value of another type throws
        // ClassCastException.
        Marker5 marker = (Marker5) obj;
        boolean z = false;
        if ((marker instanceof PhotoCaptureConfig) || (marker instanceof ErrorSignal)) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
