/*
 * Wraps another StreamSink2 and forwards attach, start and stop to it unchanged, while getTag
 * reports this wrapper's own name.
 */
package com.belrorix.camerakit.internal;

public final class NamedDelegate extends StreamSink2 {
    public final String name;
    public final StreamSink2 delegate;

    @Override
    public final void attach(DnsBackoffScheduler otherConfig) {
        this.delegate.attach(otherConfig);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }

    /**
     * The description lists only the delegate, not the name, and toString returns it.
     */
    public final String describe() {
        return new ToStringHelper(NamedDelegate.class.getSimpleName()).add(this.delegate, "delegate").toString();
    }

    public NamedDelegate(StreamSink2 delegate, String name) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final String getTag() {
        return this.name;
    }

    @Override
    public final String toString() {
        return describe();
    }
}
