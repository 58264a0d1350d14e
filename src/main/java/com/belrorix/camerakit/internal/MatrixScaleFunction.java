/*
 * Singleton two-argument function that returns a new android Matrix scaled by the two Numbers as x
 * and y factors; for example, (2, 0.5) doubles x and halves y.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Matrix;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MatrixScaleFunction extends Lambda implements Function2 {

    public static final MatrixScaleFunction INSTANCE = new MatrixScaleFunction();

    public MatrixScaleFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Matrix matrix = new Matrix();
        matrix.setScale(((Number) obj).floatValue(), ((Number) obj2).floatValue());
        return matrix;
    }
}
