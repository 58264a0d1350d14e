package com.belrorix.camerakit.internal;

/**
 * A {@link Function3} implementation that stores the given {@link Disposable2}
 * in the reference held by a {@link SwappableRef} and returns {@link Unit#INSTANCE}.
 */
public final class AddDisposableFunction extends LambdaBase implements Function3 {
    public final SwappableRef host;

    public AddDisposableFunction(SwappableRef host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        Disposable2 disposable = (Disposable2) p1;
        // Replaces and disposes whatever the holder held, so only the latest disposable stays
        // live.
        DisposableHelper.set(host.current, disposable);
        return Unit.INSTANCE;
    }

}
