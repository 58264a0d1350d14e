/*
 * Shared zero-arity Kotlin Lambda singleton that declares only its arity.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Lambda;

public final class NoOpProvider extends Lambda {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    public NoOpProvider() {
        super(0);
    }
}
