/*
 * A Function3 that holds a CameraStateHolder but never returns a value. invoke passes its argument
 * to a helper, and then fail always throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class ErrorMapper2 extends LambdaBase implements Function3 {
    public final CameraStateHolder holder;

    public ErrorMapper2(CameraStateHolder CameraStateHolder) {
        super(1);
        this.holder = CameraStateHolder;
    }

    public final Observable3 fail(BaseEntry entry) {
        throw new IllegalEventException();
    }

    @Override
    public final Object invoke(Object obj) {
        android.support.v4.media.session.b_2.a(obj);
        return fail(null);
    }
}
