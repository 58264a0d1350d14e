/*
 * Consumer that, for each accepted value, passes the value to b_2.a. It then calls
 * MetricsReportingApi.deliverResponse with the wrapped delegate, the callback and null as the
 * third argument.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class ConsumerWrapper implements Consumer {

    public final Consumer delegate;
    public final MetricsReportingApi callback;

    @Override
    public final void accept(Object obj) {
        Consumer delegate = this.delegate;
        MetricsReportingApi callback = this.callback;
        android.support.v4.media.session.b_2.a(obj);
        MetricsReportingApi.deliverResponse(delegate, callback, null);
    }

    public ConsumerWrapper(Consumer delegate, MetricsReportingApi callback) {
        this.delegate = delegate;
        this.callback = callback;
    }
}
