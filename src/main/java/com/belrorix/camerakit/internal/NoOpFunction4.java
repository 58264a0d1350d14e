/*
 * A Kotlin Lambda of arity 0, shared through INSTANCE, that adds no behavior of its own.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class NoOpFunction4 extends Lambda {

    public static final NoOpFunction4 INSTANCE = new NoOpFunction4();

    public NoOpFunction4() {
        super(0);
    }
}
