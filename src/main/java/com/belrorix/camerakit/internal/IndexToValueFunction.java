/*
 * Ignores its argument and returns the current value of the session's state, read at each call
 * rather than captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class IndexToValueFunction
    extends LambdaBase
    implements Function1
{
    public final CameraSession session;

    @Override
    public final Object invoke(Object rawIndex) {
        return this.session.state.value;
    }

    public IndexToValueFunction(CameraSession controller) {
        super(1);
        this.session = controller;
    }
}
