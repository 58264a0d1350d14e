/*
 * Maps each MediaPicker input to a disposable from DisposableFactory.create. The disposable is
 * built from a DeferredValue that pairs that input with the callback given at construction, and
 * null is passed as the second argument.
 */
package com.belrorix.camerakit.internal;

public final class ObserverWrapperFunction
    extends LambdaBase
    implements Function1
{
    public final MediaPicker.Input.Picker callback;

    public ObserverWrapperFunction(MediaPicker.Input.Picker callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object sourceObj) {
        MediaPicker.Input input = (MediaPicker.Input) sourceObj;
        return DisposableFactory.create(new DeferredValue(input, callback), null);
    }
}
