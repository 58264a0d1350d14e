/*
 * Supplies a consumer that forwards every value it receives to the serialized subject held by the
 * capture root.
 */
package com.belrorix.camerakit.internal;

public final class ActionAdapter extends LambdaBase implements ValueProvider3 {
    public final CaptureRoot root;

    @Override
    public final Consumer2 invoke() {
        // The subject is read once, when invoke runs, and the returned consumer keeps that
        // instance.
        SerializedFlowable subject = this.root.subject;
        return value -> subject.onNext(value);
    }

    public ActionAdapter(CaptureRoot root) {
        super(0);
        this.root = root;
    }
}
