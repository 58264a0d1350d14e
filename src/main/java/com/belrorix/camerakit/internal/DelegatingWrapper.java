/*
 * Builder base that forwards each call to the delegate of a ForwardingBuilder, so any subclass
 * that is not a ForwardingBuilder fails with ClassCastException. The chaining methods return this
 * wrapper rather than the delegate, build returns the delegate's product, and markComplete sets
 * the delegate's complete flag directly.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public abstract class DelegatingWrapper extends BuilderBase {
    public final BuilderBase withTimeUnit(TimeUnit timeUnit) {
        ((ForwardingBuilder) this).delegate.withTimeUnit(timeUnit);
        return this;
    }

    @Override
    public final AbstractComponentBuilder build() {
        return ((ForwardingBuilder) this).delegate.build();
    }

    @Override
    public final BuilderBase prepare() {
        ((ForwardingBuilder) this).delegate.prepare();
        return this;
    }

    @Override
    public final BuilderBase markComplete() {
        ((ForwardingBuilder) this).delegate.complete = true;
        return this;
    }

    @Override
    public final String toString() {
        return new ToStringHelper(getClass().getSimpleName()).add(((ForwardingBuilder) this).delegate, "delegate").toString();
    }
}
