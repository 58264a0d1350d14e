/*
 * Builds stream transformers. fromValue combines a stream with another observable and applies each
 * Lens item to the paired value. combine chains a list of transformers in list order, logging each
 * step.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class ObservableTransformers {
    public static final Lens castAndApply(Lens lens, Object obj) {
        return (Lens) lens.apply(obj);
    }

    public static final StreamSource applyValueTransform(Observable2 value, Observable2 observable) {
        NullChecks.checkParameterNotNull(value, "$value");
        // Each combined pair casts the stream item to Lens and applies it to the value item, so a
        // non-Lens stream item throws ClassCastException.
        return Observable2.combineLatest(observable, value, (first, second) -> castAndApply((Lens) first, second));
    }

    public static final StreamTransformer combine(List list) {
        boolean z = !list.isEmpty();
        // The non-empty check runs only when DEBUG_ENABLED is set. Otherwise an empty list gives a
        // transformer that returns its input unchanged.
        if (DebugFlags.DEBUG_ENABLED && !z) {
            throw new AssertionError("observableTransformers cannot be empty");
        }
        return observable -> applyAll(list, observable);
    }

    public static final StreamTransformer fromValue(Observable2 value) {
        NullChecks.checkParameterNotNull(value, "value");
        return observable -> applyValueTransform(value, observable);
    }

    public static final StreamSource applyAll(List list, Observable2 observable) {
        NullChecks.checkParameterNotNull(list, "$observableTransformers");
        TraceLog.DEFAULT.log("LOOK:ObservableTransformers#combine#apply");
        for (StreamTransformer transformer : (List<StreamTransformer>) list) {
            StringBuilder sb = new StringBuilder("ObservableTransformers#combine#apply:");
            NullChecks.checkParameterNotNull(transformer, "value");
            String message = "LOOK:"
                    + StringBuilderFormat.format(sb, (String) ImmutableSetFactory.last(StringSplitter.split(transformer.getClass().getName(), new String[]{"."})), "#compose");
            TraceLog.DEFAULT.log(message);
            // Each transformer is applied to the previous result, so the first entry in the list
            // sits closest to the source.
            observable = observable.compose(transformer);
        }
        return observable;
    }
}
