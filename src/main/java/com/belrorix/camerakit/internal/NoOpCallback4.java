/*
 * Zero-arity Lambda with one shared INSTANCE and no members of its own.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class NoOpCallback4 extends Lambda {
    public static final NoOpCallback4 INSTANCE = new NoOpCallback4();

    public NoOpCallback4() {
        super(0);
    }
}
