/*
 * A zero-argument supplier that builds a new SessionValue on each call from the encoder's current
 * session and its momoCameraThread field.
 */
package com.belrorix.camerakit.internal;

public final class SessionValueFactory extends ArityLambda implements ValueProvider3 {
    public final AbstractMediaEncoder encoder;

    public SessionValueFactory(AbstractMediaEncoder abstractMediaEncoder) {
        // Arity 0 matches create taking no arguments.
        super(0);
        this.encoder = abstractMediaEncoder;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object create() {
        AbstractMediaEncoder abstractMediaEncoder = this.encoder;
        return new SessionValue(abstractMediaEncoder.getSession(), abstractMediaEncoder.momoCameraThread);
    }
}
