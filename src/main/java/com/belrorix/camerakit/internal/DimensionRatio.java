/*
 * Supplies the ratio of two dimension resources, read from the session's resources on each call
 * and boxed as Float; 24 over 16 yields 1.5, and a zero denominator gives infinity or NaN under
 * float division.
 */
package com.belrorix.camerakit.internal;

public final class DimensionRatio extends LambdaBase implements ValueProvider3 {

    public final CameraSession session;

    public final int numeratorId;

    public final int denominatorId;

    public DimensionRatio(CameraSession session, int numeratorId, int denominatorId) {
        super(0);
        this.session = session;
        this.numeratorId = numeratorId;
        this.denominatorId = denominatorId;
    }

    @Override
    public final Object get() {
        return Float.valueOf(this.session.getResources().getDimension(this.numeratorId) / this.session.getResources().getDimension(this.denominatorId));
    }
}
