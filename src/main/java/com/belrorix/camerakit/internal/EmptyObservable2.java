/*
 * Builder whose constructor seeds GeneratedMessageBuilder with DataMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyObservable2 extends GeneratedMessageBuilder {
    public EmptyObservable2() {
        super(DataMessage.getDefaultInstance());
    }
}
