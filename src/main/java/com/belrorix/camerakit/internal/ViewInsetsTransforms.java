/*
 * Builds a transformer that applies each stream item, as a Lens, to the latest parent view insets.
 * When the flag is false, it also filters the results through NotInstanceFilter2.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ViewInsetsTransforms {
    public static final boolean testPredicate(UnaryFunction function, Object obj) {
        NullChecks.checkParameterNotNull(function, "$tmp0");
        return (Boolean) function.invoke(obj);
    }

    public static final StreamSource filterByVisibility(Observable2 observable2) {
        UnaryFunction filter = NotInstanceFilter2.INSTANCE;
        // Items for which NotInstanceFilter2 returns false are dropped; a null result throws on
        // unboxing.
        return observable2.filter(item -> testPredicate(filter, item));
    }

    public static final StreamTransformer createInsetsTransform(boolean z, Observable2 parentViewInsets) {
        NullChecks.checkParameterNotNull(parentViewInsets, "parentViewInsets");
        ArrayList arrayList = new ArrayList<>();
        // fromValue is always added first, so the filter sees the Lens results and not the raw
        // items.
        arrayList.add(ObservableTransformers.fromValue(parentViewInsets));
        if (!z) {
            arrayList.add((StreamTransformer) ViewInsetsTransforms::filterByVisibility);
        }
        StreamTransformer[] transformers = (StreamTransformer[]) arrayList.toArray(new StreamTransformer[0]);
        StreamTransformer[] transformersCopy = Arrays.copyOf(transformers, transformers.length);
        NullChecks.checkParameterNotNull(transformersCopy, "observableTransformers");
        // The list always holds one or two entries, so combine's non-empty check cannot fail here.
        return ObservableTransformers.combine(ArrayConversions.toList(transformersCopy));
    }
}
