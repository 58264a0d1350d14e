/*
 * Wraps a source and a Boolean; each subscriber is passed to that source inside a
 * SingleElementObserver, which also gets the stored Boolean.
 */
package com.belrorix.camerakit.internal;

public final class BooleanEmitter extends ChildrenProtectionProvider {
    public final wo8 MetricsClient_Factory_Impl;
    public final Object getErrorHandler;

    @Override
    public final void subscribeObserver(Observer3 observer3) {
        this.MetricsClient_Factory_Impl.l(new SingleElementObserver(observer3, this.getErrorHandler));
    }

    public BooleanEmitter(wo8 source, Boolean bool) {
        this.MetricsClient_Factory_Impl = source;
        this.getErrorHandler = bool;
    }
}
