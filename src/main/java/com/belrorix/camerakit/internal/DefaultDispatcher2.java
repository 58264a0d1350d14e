/*
 * Singleton subclass of EmptyBase2 that passes 0 to its superclass constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultDispatcher2 extends EmptyBase2 {
    public static final DefaultDispatcher2 INSTANCE = new DefaultDispatcher2();

    public DefaultDispatcher2() {
        super(0);
    }
}
