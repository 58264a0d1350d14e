/*
 * Mutable 4x4 float matrix in the column-major layout used by android.opengl.Matrix, starting at
 * identity, that borrows scratch arrays from a pool for in-place composition. translate builds a
 * temporary translation matrix from the pool and passes it to multiplyInto. multiplyInto replaces
 * this matrix with the argument times the old matrix, so each new transform applies after the
 * existing ones. Equality and hash use only the 16 values.
 */
package com.belrorix.camerakit.internal;

import android.opengl.Matrix;

import java.util.Arrays;

public final class Transform4 implements Cloneable {
    public final float[] matrix;
    public final MatrixMath matrixHelper;
    public final MatrixPool pool;

    public Transform4() {
        this(new MatrixMath());
    }

    public Transform4(float[] matrix, MatrixMath matrixHelper, FloatMatrixPool floatMatrixPool) {
        // Only arrays of exactly 16 floats are accepted, and the array is kept as given, so later
        // writes to it change this transform.
        ArgumentChecks.checkArgument(matrix.length == 16);
        this.matrix = matrix;
        this.matrixHelper = matrixHelper;
        this.pool = floatMatrixPool;
    }

    public Transform4(MatrixMath matrixHelper) {
        this.matrix = new float[16];
        this.matrixHelper = matrixHelper;
        // This constructor starts from identity and takes scratch arrays from the shared pool.
        MatrixMath.setIdentity(this.matrix);
        this.pool = MatrixPools.shared();
    }

    public Transform4(float[] fArr) {
        this(fArr, new MatrixMath());
    }

    public Transform4(float[] fArr, MatrixMath matrixMath) {
        this(fArr, matrixMath, MatrixPools.shared());
    }

    @Override
    public final Object clone() {
        // The copy gets a fresh MatrixMath and the shared pool, not this instance's helper and
        // pool.
        return new Transform4((float[]) this.matrix.clone());
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the 16 values count; helper and pool are ignored.
        if (!(obj instanceof Transform4)) {
            return false;
        }
        return Arrays.equals(this.matrix, ((Transform4) obj).matrix);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.matrix);
    }

    public final void multiplyInto(float[] fArr) {
        // Assumes the pool is a FloatMatrixPool.
        FloatMatrixPool floatMatrixPool = (FloatMatrixPool) this.pool;
        float[] source = this.matrix;
        NullSafety.checkParameterNotNull(source, "src");
        float[] obtain = floatMatrixPool.obtain();
        // The old matrix is copied to scratch because multiplyMM leaves the result undefined when
        // it overlaps an input.
        System.arraycopy(source, 0, obtain, 0, source.length);
        this.matrixHelper.getClass();
        // The result is fArr times the old matrix, so for column vectors fArr's transform applies
        // after the existing one.
        Matrix.multiplyMM(this.matrix, 0, fArr, 0, obtain, 0);
        ((FloatMatrixPool) this.pool).recycle(obtain);
    }

    public final Transform4 translate(float f, float f2) {
        float[] transientMatrix = ((FloatMatrixPool) this.pool).obtain();
        this.matrixHelper.getClass();
        Matrix.setIdentityM(transientMatrix, 0);
        this.matrixHelper.getClass();
        // For example, translate(2, 3) on identity leaves 2 and 3 in elements 12 and 13.
        Matrix.translateM(transientMatrix, 0, f, f2, 0.0f);
        multiplyInto(transientMatrix);
        ((FloatMatrixPool) this.pool).recycle(transientMatrix);
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each line prints four consecutive entries, which in column-major order is one column.
        for (int i = 0; i < 16; i++) {
            stringBuilder.append(i + ": " + this.matrix[i]);
            if (i % 4 == 3) {
                stringBuilder.append('\n');
            } else {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.toString();
    }
}
