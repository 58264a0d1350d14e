/*
 * Mutable fluent builder for CameraConfig. Each setter stores one value and returns this, so calls
 * chain in any order or can be skipped, and fields never set stay null. build passes all eight
 * fields to the CameraConfig constructor in a fixed positional order, so that order must match the
 * constructor's parameters.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraConfigBuilder {
    /**
     * Boxed, so an unset retry count stays null rather than 0.
     */
    public Integer maxRetries;
    public HostResolver frameSource;
    public SerialExecutor reporter;
    public LoadBalancerConfig filter;
    public ScheduledExecutorService scheduler;
    public LogSink sink;
    public Executor executor;
    public String name;

    public final CameraConfigBuilder setMaxRetries(int i) {
        this.maxRetries = Integer.valueOf(i);
        return this;
    }

    public final CameraConfigBuilder setFrameSource(DefaultHostResolver source) {
        // Dereferences source, so a null argument throws NullPointerException here; no other
        // setter checks for null.
        source.getClass();
        this.frameSource = source;
        return this;
    }

    public final CameraConfigBuilder setReporter(SerialExecutor reporter) {
        this.reporter = reporter;
        return this;
    }

    public final CameraConfigBuilder setFilter(LoadBalancerConfig loadBalancerConfig) {
        this.filter = loadBalancerConfig;
        return this;
    }

    /**
     * The parameter types are narrower than the fields; for example, a ScheduledExecutor is stored
     * as a ScheduledExecutorService.
     */
    public final CameraConfigBuilder setScheduler(ScheduledExecutor scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public final CameraConfigBuilder setSink(TracingLogger sink) {
        this.sink = sink;
        return this;
    }

    public final CameraConfigBuilder setExecutor(OffloadExecutor executor) {
        this.executor = executor;
        return this;
    }

    public final CameraConfigBuilder setName(String str) {
        this.name = str;
        return this;
    }

    /**
     * Reads the current fields on each call, so the builder can be reused, and reassigning a field
     * later does not change configs already built.
     */
    public final CameraConfig build() {
        return new CameraConfig(this.maxRetries, this.frameSource, this.reporter, this.filter, this.scheduler, this.sink, this.executor, this.name);
    }
}
