/*
 * Picks a source provider from a Pair2. When the Boolean second element is true the result is
 * NoOpProvider.INSTANCE; otherwise the first element is returned unchanged.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChooseOnFlag extends Lambda implements Function1 {
    public static final ChooseOnFlag INSTANCE = new ChooseOnFlag();

    public ChooseOnFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object source) {
        Pair2 pair = (Pair2) source;
        SourceProvider first = (SourceProvider) pair.first;
        boolean value = ((Boolean) pair.second).booleanValue();
        return value ? NoOpProvider.INSTANCE : first;
    }
}
