/*
 * Callback that does nothing for true and, for false, sets the owner's reference to the disposed
 * singleton through DisposableHelper.
 */
package com.belrorix.camerakit.internal;

public final class ConnectionStateHandler extends LambdaBase implements Function3 {
    public final SwappableRef owner;

    public ConnectionStateHandler(SwappableRef owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument is unboxed as a Boolean, so a null or non-Boolean input throws.
        if ((Boolean) it) {
            return Unit.INSTANCE;
        }
        SwappableRef owner = this.owner;
        DisposedSingleton disposed = DisposedSingleton.INSTANCE;
        DisposableHelper.set(owner.ref, disposed);
        return Unit.INSTANCE;
    }
}
