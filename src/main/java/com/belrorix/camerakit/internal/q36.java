/*
 * Immutable holder that wraps one mk_2 value in its single final field.
 */
package com.belrorix.camerakit.internal;

public final class q36 {
    public final mk_2 a;

    public q36(mk_2 value) {
        a = value;
    }
}
