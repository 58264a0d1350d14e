/*
 * One-argument function that turns a Boolean into a new EnabledState, built with the presenter and
 * callback captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class BooleanToStateFunction extends LambdaBase implements UnaryFunction {

    public final CarouselPresenter owner;

    public final AbstractBase4 callback;

    public BooleanToStateFunction(CarouselPresenter carouselPresenter, AbstractBase4 abstractBase4) {
        super(1);
        this.owner = carouselPresenter;
        this.callback = abstractBase4;
    }

    @Override // com.belrorix.camerakit.internal.UnaryFunction
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on null input and ClassCastException on a
        // non-Boolean.
        return new EnabledState(this.owner, ((Boolean) obj).booleanValue(), this.callback);
    }
}
