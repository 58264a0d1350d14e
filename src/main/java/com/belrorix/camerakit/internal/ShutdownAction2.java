/*
 * No-argument action that shuts down the owner's codec session and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class ShutdownAction2 extends Lambda2 implements ValueProvider3 {
    public final AbstractMediaEncoder owner;

    public ShutdownAction2(AbstractMediaEncoder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.getCodecSession().shutdown();
        return Unit2.INSTANCE;
    }
}
