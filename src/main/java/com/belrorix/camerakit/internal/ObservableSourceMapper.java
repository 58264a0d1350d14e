/*
 * Function that maps a Request to a stream by flatMapping the holder's observable through a
 * RequestMapper built for that request.
 */
package com.belrorix.camerakit.internal;

public final class ObservableSourceMapper extends Lambda implements Function1 {

    public final SourceHolder sourceHolder;

    public static final ObservableSource2 applyMapper(Function1 function, Object obj) {
        // Rejects a null function before invoking it.
        Intrinsics2.checkNotNullParameter(function, "");
        return (ObservableSource2) function.invoke(obj);
    }

    public final Observable2 mapRequest(Request request) {
        // The holder's observable is read on each call, so a replaced observable affects only
        // requests mapped afterward.
        Observable2 observable2 = this.sourceHolder.observable;
        Function1 mapper = new RequestMapper(request);
        return observable2.flatMap(value -> applyMapper(mapper, value));
    }

    public ObservableSourceMapper(SourceHolder sourceHolder) {
        super(1);
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        return mapRequest((Request) obj);
    }
}
