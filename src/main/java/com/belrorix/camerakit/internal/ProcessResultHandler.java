/*
 * Consumer that captures a processing scope plus a width and height. On each accepted value it
 * passes the value to android.support.v4.media.session.b_2.a. It then calls Coroutines.launch with
 * the same scope, dimensions and null.
 */
package com.belrorix.camerakit.internal;

public final class ProcessResultHandler implements ValueConsumer {
    public final ProcessingScope scope;
    public final int width;
    public final int height;

    public ProcessResultHandler(ProcessingScope scope, int width, int height) {
        this.scope = scope;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object obj) {
        ProcessingScope scope = this.scope;
        int width = this.width;
        int height = this.height;
        android.support.v4.media.session.b_2.a(obj);
        Coroutines.launch(scope, width, height, null);
    }
}
