/*
 * Shared zero-arity Lambda singleton with no body of its own.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class NoOpFunction2 extends Lambda {

    public static final NoOpFunction2 INSTANCE = new NoOpFunction2();

    public NoOpFunction2() {
        super(0);
    }
}
