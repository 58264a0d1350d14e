/*
 * Abstract CallFuture that forwards each call operation unchanged to the CallFuture from
 * getDelegate. Subclasses supply that delegate and may override the non-final forwarders.
 */
package com.belrorix.camerakit.internal;

public abstract class DelegatingLogger extends CallFuture {
    @Override
    public void start(ResponseListener listener, Metadata metadata) {
        getDelegate().start(listener, metadata);
    }

    @Override
    public void sendMessage(Object messageRead) {
        getDelegate().sendMessage(messageRead);
    }

    @Override
    public void cancel(String message, Throwable cause) {
        getDelegate().cancel(message, cause);
    }

    @Override
    public final void halfClose() {
        getDelegate().halfClose();
    }

    @Override
    public final void request(int numMessages) {
        getDelegate().request(numMessages);
    }

    @Override
    public final String toString() {
        return describeDelegate();
    }

    /**
     * Each forwarding method calls this afresh instead of caching the result.
     */
    public abstract CallFuture getDelegate();

    /**
     * Renders the simple class name with the delegate under the "delegate" label, through
     * ToStringHelper2.
     */
    public final String describeDelegate() {
        return new ToStringHelper2(getClass().getSimpleName())
            .add(getDelegate(), "delegate")
            .toString();
    }
}
