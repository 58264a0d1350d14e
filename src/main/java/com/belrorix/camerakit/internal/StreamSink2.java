/*
 * Abstract sink contract: a tag, attachment to a DnsBackoffScheduler, and start and stop controls.
 */
package com.belrorix.camerakit.internal;

public abstract class StreamSink2 {
    public abstract String getTag();

    public abstract void attach(DnsBackoffScheduler dnsBackoffScheduler);

    public abstract void start();

    public abstract void stop();
}
