/*
 * Turns a LensSource state into a completable action for one lens. InProgress2 asks the channel
 * for the lens state and ignores the result. EmptyTaskHolder waits the use case's delay and then
 * runs ChannelLensFunction against the channel. DefaultTicker gives an empty completion, and any
 * other state throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class CameraCallbackFunction extends LambdaBase implements UnaryFunction {

    public final NonBlankString lensId;
    public final ChannelOwner channelOwner;
    public final LensUseCase useCase;

    /**
     * The result of the function is cast to CompletionSource, so a function returning another type
     * fails with ClassCastException here.
     */
    public static final CompletionSource asCompletable(UnaryFunction function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (CompletionSource) function.invoke(obj);
    }

    public final CompletableTask handle(final LensSource state) {
        // When lensId is null, every state, including an unknown one, falls through to the empty
        // result without throwing.
        if (this.lensId != null) {
            if (state instanceof InProgress2) {
                SingleResult result = LensRequests.forLens(this.channelOwner.channel().state(), this.lensId);
                // getClass() throws NullPointerException when forLens returned null, before the
                // result is wrapped.
                result.getClass();
                return new IgnoreResultCompletable(result);
            }
            if (Intrinsics2.areEqual(state, EmptyTaskHolder.INSTANCE)) {
                // The delay is taken from the use case's schedulers on each call and is read in
                // milliseconds.
                SingleResult timer = SingleResult.timer(TimeUnit.MILLISECONDS, this.useCase.schedulers.delayMillis());
                final UnaryFunction channelLensFunction = new ChannelLensFunction(this.channelOwner, this.lensId);
                return timer.flatMapCompletion(given0 -> asCompletable(channelLensFunction, given0));
            }
            if (!Intrinsics2.areEqual(state, DefaultTicker.INSTANCE))
                throw new IllegalEventException();
        }

        return EmptyObservable.INSTANCE;
    }

    public CameraCallbackFunction(final NonBlankString lensId, final ChannelOwner channelOwner, final LensUseCase useCase) {
        super(1);
        this.lensId = lensId;
        this.channelOwner = channelOwner;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(final Object o) {
        return this.handle((LensSource)o);
    }
}
