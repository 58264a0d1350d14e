/*
 * Transformer that flat-maps each upstream item to a Single built by LoadableStateMapper. It keeps
 * the given Observable2 and a lazily computed value.
 */
package com.belrorix.camerakit.internal;

public final class TransformerWrapper implements ObservableTransformer {
    public final LazyValue lazy;
    public final Observable2 observable;

    public TransformerWrapper(Observable2 observable2) {
        this.observable = observable2;
        // Synchronized lazy value, computed by ClassStreamProvider at most once even when threads
        // race.
        this.lazy = LazyFactory.createSynchronizedLazy(new ClassStreamProvider(this));
    }

    public static final ObservableSource2 applyMapper(Function3 mapper, Object obj) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (ObservableSource2) mapper.invoke(obj);
    }

    @Override
    public Observable2 apply(Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(observable2, "upstream");
        Function3 mapper = new LoadableStateMapper(this);
        // Each item goes through applyMapper, which casts the mapper's result to ObservableSource2
        // and throws if that cast fails.
        return observable2.flatMapSingle(given -> applyMapper(mapper, given));
    }
}
