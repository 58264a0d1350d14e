/*
 * Maps a loaded filter state to a LensRenderedEvent carrying its lens id. Any input other than a
 * LoadedFilterState fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper6 extends LambdaBase implements Function3 {
    public static final ResultMapper6 INSTANCE = new ResultMapper6();

    public ResultMapper6() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        FilterStateBase it = (LoadedFilterState) o;
        return new LensRenderedEvent(it.lens.id);
    }
}
