/*
 * Function3 that turns a LensRequest into an Observable4 of at most one Listener. A request yields
 * EmptyObservable.INSTANCE when its target is not a NonBlankString, or when the configured parser
 * does not give a URI with exactly three path segments from its source. Otherwise the second and
 * third segments are used as ids. The first config update that passes ContainsKeyPredicate for the
 * target is then mapped by SegmentLensMapper.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

public final class UriSegmentMapper extends LambdaBase implements Function3 {

    public final UriResolverConfig config;

    public UriSegmentMapper(UriResolverConfig config) {
        super(1);
        this.config = config;
    }

    public final Observable4 resolve(LensRequest request) {
        AbstractBase4 listener = request.target;
        if (!(listener instanceof NonBlankString)) {
            int bufferSize = Observable4.BUFFER_SIZE;
            return EmptyObservable.INSTANCE;
        }
        Uri uri = (Uri) (this.config.uriParser.invoke(request.source));
        // e.g. a path /a/f1/l9 has segments a, f1 and l9, so fedId is f1 and lensId is l9; the
        // first segment is not checked.
        if (uri != null && uri.getPathSegments().size() == 3) {
            String fedId = uri.getPathSegments().get(1);
            String lensId = uri.getPathSegments().get(2);
            Observable4 updates = this.config.updates;

            Function3 predicate = new ContainsKeyPredicate(listener);
            // take(1L) completes after the first matching update, so later updates emit nothing.
            Observable4 take = updates
                    .filter(given0 -> invokeAsBoolean(predicate, given0))
                    .take(1L);
            Function3 mapper = new SegmentLensMapper(listener, fedId, request, lensId, this.config);
            return take.map(given0 -> invokeAsResult(mapper, given0));
        }
        int bufferSize = Observable4.BUFFER_SIZE;
        return EmptyObservable.INSTANCE;
    }

    public static final boolean invokeAsBoolean(Function3 tmp0, Object p) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (boolean) ((Boolean) tmp0.invoke(p));
    }

    public static final Listener invokeAsResult(Function3 tmp0, Object p) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (Listener) tmp0.invoke(p);
    }

    @Override
    public final Object invoke(Object p0) {
        return this.resolve((LensRequest) p0);
    }
}
