/*
 * Hands the stored configuration to each value that is a ConfigurationTarget, ignores every other
 * value, and returns ke2.a.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerAction2 extends LambdaBase implements Function3 {
    public final Object listener;

    public ConsumerAction2(Configuration2 configuration2) {
        super(1);
        this.listener = configuration2;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object a(Object value) {
        // Such targets are cast to ConfigurationReceiver, so they must implement that interface
        // too.
        if (value instanceof ConfigurationTarget) {
            ((ConfigurationReceiver) value).receive(this.listener);
        }
        return ke2.a;
    }
}
