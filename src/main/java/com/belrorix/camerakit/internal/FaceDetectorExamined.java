/*
 * Value object carrying one flag about whether a face detector is operational, with equality,
 * hashing and text form based only on that flag.
 */
package com.belrorix.camerakit.internal;

public final class FaceDetectorExamined
extends DiscardedArgument
{
    public final boolean operational;

    public FaceDetectorExamined(boolean operational) {
        super(0);
        this.operational = operational;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceDetectorExamined)) {
            return false;
        }
        FaceDetectorExamined faceDetectorExamined = (FaceDetectorExamined) obj;
        if (this.operational != faceDetectorExamined.operational) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 when operational and 0 otherwise; the inner check maps any non-zero result to
        // 1.
        boolean flag = this.operational;
        int result = flag ? 1 : 0;
        if (result != 0) {
            result = 1;
        }

        return result;
    }

    @Override
    public final String toString() {
        // Text starts with FaceDetectorExamined(operational= and the helper completes it from the
        // flag and a closing parenthesis.
        return StringBuilders.appendFlagAndChar(new StringBuilder("FaceDetectorExamined(operational="), this.operational, ')');
    }
}
