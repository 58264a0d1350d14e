/*
 * Builds a transformer that routes a source stream through an enabled signal. Each signal value is
 * turned into a stream by StreamSwitcher, which holds the source. That result is then mapped to
 * sources by EnabledSourceMapper.
 */
package com.belrorix.camerakit.internal;

public abstract class NgsEnabledSignals {
    public static StreamTransformer createEnabledSignal(Observable3 enabledSignal) {
        return value -> buildEnabledStream(enabledSignal, value);
    }

    public static final StreamSource buildEnabledStream(Observable3 ngsEnabledSignal, Observable2 source) {
        NullChecks2.checkNotNullParameter(ngsEnabledSignal, "$ngsEnabledSignal");
        Function3 streamMapper = new StreamSwitcher(source);
        Observable3 switched = ngsEnabledSignal.flatMapStream(value -> mapToObservable(streamMapper, value));
        Function3 sourceMapper = EnabledSourceMapper.INSTANCE;
        return switched.flatMapSource(value -> mapToSource(sourceMapper, value));
    }

    /**
     * Both helpers null-check the mapper and cast its result; a wrong result type throws
     * ClassCastException.
     */
    public static final StreamSource mapToSource(Function3 mapper, Object event) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (StreamSource) mapper.invoke(event);
    }

    public static final Observable2 mapToObservable(Function3 mapper, Object event) {
        NullChecks2.checkNotNullParameter(mapper, "");
        return (Observable2) mapper.invoke(event);
    }
}
