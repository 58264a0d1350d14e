/*
 * Adapts a ResultListener's handle method into a one-argument Function3, so the listener can be
 * passed where a function value is expected.
 */
package com.belrorix.camerakit.internal;

public final class AnalyticsEventForwarder extends FunctionRef implements Function3 {
    public AnalyticsEventForwarder(ResultListener listener) {
        // The arity 1 and the method descriptor bind handle on the listener, which becomes the
        // receiver that invoke calls.
        super(1, listener, ResultListener.class, "handle", "handle(Lcom/belrorix/lenses/analytics/AnalyticsEvent;)V", 0);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public Object invoke(Object obj) {
        AnalyticsEvent p0 = (AnalyticsEvent) obj;
        Intrinsics2.checkNotNullParameter(p0, "p0");
        ((ResultListener) this.receiver).handle(p0);
        // Returns the unit value because Function3 must return an Object, while handle returns
        // nothing.
        return UnitValue.INSTANCE;
    }
}
