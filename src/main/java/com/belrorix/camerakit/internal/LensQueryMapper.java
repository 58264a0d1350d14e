/*
 * Maps a lens item to a stream. The lens is looked up through the context's lookup, and each
 * looked-up value is switched to a source from BooleanSignalMapper, bound to the same context and
 * lens.
 */
package com.belrorix.camerakit.internal;

public final class LensQueryMapper extends LambdaBase implements Function3 {
    public final LensQueryContext source;

    public LensQueryMapper(LensQueryContext lensQueryContext) {
        super(1);
        this.source = lensQueryContext;
    }

    public final StreamSource observeLens(Item lens) {
        LensLookup lensSource = this.source.lensLookup;
        NullChecks2.checkNotNullExpressionValue(lens, "lens");
        // The context's lookup must be a CachedLensLookup returning an Observable2, or these casts
        // throw.
        Observable2 lensStream = (Observable2) ((CachedLensLookup) lensSource).lookup(lens);
        Function3 mapper = new BooleanSignalMapper(this.source, lens);
        return lensStream.switchMap(value -> mapToSource(mapper, value));
    }

    public static final StreamSource mapToSource(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        return observeLens((Item) obj);
    }
}
