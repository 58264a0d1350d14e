/*
 * Zero-argument provider that switch-maps the holder's observable through a StreamFactory2 bound
 * to the same holder and then shares the result. A newer value replaces the previous inner stream,
 * and all subscribers share one upstream.
 */
package com.belrorix.camerakit.internal;

public final class LazyResultSource extends LambdaBase implements ValueProvider3 {
    public final SourceHolder source;

    public LazyResultSource(SourceHolder source) {
        super(0);
        this.source = source;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Observable2 invoke() {
        SourceHolder holder = this.source;
        Function3 streamFactory = new StreamFactory2(holder);
        return holder.observable.switchMap(value -> (StreamSource) streamFactory.invoke(value)).share();
    }
}
