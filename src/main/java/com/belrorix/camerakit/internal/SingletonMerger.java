/*
 * Maps a value to a stream that emits it once and then never completes, by merging it with a
 * never-ending stream.
 */
package com.belrorix.camerakit.internal;

public final class SingletonMerger extends LambdaBase implements Function3 {
    public static final SingletonMerger INSTANCE = new SingletonMerger();

    public SingletonMerger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Observable2.merge(Observable2.just(obj), NeverObservable.INSTANCE);
    }
}
