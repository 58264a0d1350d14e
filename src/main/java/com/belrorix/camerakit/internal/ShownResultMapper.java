/*
 * For a given shown result, watches the host's relay for ResultEvent items. Each one is mapped
 * through a ShownResultFunction bound to that result, and the single-value outputs are flattened
 * into one stream.
 */
package com.belrorix.camerakit.internal;

public final class ShownResultMapper extends LambdaBase implements Mapper {
    public final RelayHolder host;

    /**
     * Calls the mapper and casts its output, so the lambda can adapt a generic Mapper to
     * flatMapSingle.
     */
    public static final SingleStream invokeMapper(Mapper mapper, Object obj) {
        NullChecks.checkNotNullParameter(mapper, "$tmp0");
        return (SingleStream) mapper.invoke(obj);
    }

    public final EventStream observeShownResults(ShownResult shownResult) {
        NullChecks.checkNotNullParameter(shownResult, "shownResult");
        EventStream relay = this.host.relay;
        NullChecks.checkNotNullExpressionValue(relay, "relay");
        EventStream ofType = relay.ofType(ResultEvent.class);
        final Mapper shownResultFunction = new ShownResultFunction(shownResult);
        return ofType.flatMapSingle(obj -> invokeMapper(shownResultFunction, obj));
    }

    public ShownResultMapper(RelayHolder relayHolder) {
        super(1);
        this.host = relayHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        return observeShownResults((ShownResult) obj);
    }
}
