/*
 * Shared zero-argument Lambda instance that declares no method body of its own.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class NoOpFunction3 extends Lambda {

    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    public NoOpFunction3() {
        super(0);
    }
}
