/*
 * Shared predicate over actions that is true only for LoadedAction and ReadyAction instances; any
 * other value, including null, gives false.
 */
package com.belrorix.camerakit.internal;

public final class MediaTypeFilter extends LambdaBase implements Function3 {
    public static final MediaTypeFilter INSTANCE = new MediaTypeFilter();

    public MediaTypeFilter() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        EmptyBase3 emptyBase3 = (EmptyBase3) obj;
        return emptyBase3 instanceof LoadedAction || emptyBase3 instanceof ReadyAction;
    }
}
