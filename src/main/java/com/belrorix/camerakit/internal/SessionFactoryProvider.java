/*
 * Builds a new SessionFactory on each call from the current value of the component session's
 * config and the component's context, so two calls give two distinct factories.
 */
package com.belrorix.camerakit.internal;

public final class SessionFactoryProvider extends LambdaBase implements ValueProvider3 {
    public final Logger3 component;

    public SessionFactoryProvider(Logger3 logger3) {
        super(0);
        this.component = logger3;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object e() {
        Session2 session2 = this.component.session;
        return new SessionFactory((SessionConfig) session2.sessionConfig.getValue(), this.component.context);
    }
}
