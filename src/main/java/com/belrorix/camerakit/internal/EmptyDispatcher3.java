/*
 * Singleton subclass of AbstractFallback that passes 0 to its superclass constructor.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDispatcher3 extends AbstractFallback {
    public static final EmptyDispatcher3 INSTANCE = new EmptyDispatcher3();

    public EmptyDispatcher3() {
        super(0);
    }
}
