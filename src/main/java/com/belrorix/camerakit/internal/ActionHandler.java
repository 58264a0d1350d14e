/*
 * Turns a LensAction into a stream of ActionState values for that action. The action's item URIs
 * become an indexed list of PresetImage entries. The state stream is reduced to unit ticks and
 * wrapped in a source chosen by the action's concrete class, and the transformer turns that source
 * into results. Each result is mapped with the action and the preset list, paired with the latest
 * secondary value, seeded with a first state for the action's id and stripped of consecutive
 * repeats.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ActionHandler extends LambdaBase implements Function3 {
    public final Observable2 secondarySource;
    public final Observable2 stateSource;
    public final TransformerProvider transformer;

    public ActionHandler(MappedObservable stateSource, TransformerProvider transformer, Observable2 secondarySource) {
        super(1);
        this.stateSource = stateSource;
        this.transformer = transformer;
        this.secondarySource = secondarySource;
    }

    /**
     * Lambda body for the map call: rejects a null function and casts its result to UnitValue, so
     * a function returning any other type fails with ClassCastException.
     */
    public static final UnitValue invokeUnit(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (UnitValue) function.invoke(obj);
    }

    /**
     * Same adapter as invokeUnit, but it casts the function's result to ActionState.
     */
    public static final ActionState invokeResultMapper(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (ActionState) function.invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        return buildStateChanges((LensAction) obj);
    }

    public final ScopedEventSubscriber buildStateChanges(LensAction action) {
        Intrinsics2.checkNotNullParameter(action, "action");
        Iterable items = action.getItems();
        ArrayList arrayList = new ArrayList<>(ListHelper.collectionSizeOrDefault(items));
        int index = 0;
        for (Object o : items) {
            int i = index + 1;
            // index turns negative only after counting past Integer.MAX_VALUE items, and that case
            // is reported as an index overflow.
            if (index < 0) {
                ListHelper.throwIndexOverflow();
                throw null;
            }
            Uri2 uri = (Uri2) o;
            // Each entry uses its position as both the string id and the index, so items u0 and u1
            // become entries with id "0", index 0 and id "1", index 1.
            arrayList.add(new PresetImage(new NonBlankString(String.valueOf(index)), EmptyState.INSTANCE, uri, index));
            index = i;
        }
        Observable2 stateSource = this.stateSource;
        Function3 unitMapper = StateMappers.TO_UNIT;
        MappedObservable c = stateSource.map(value -> invokeUnit(unitMapper, value));
        // Each kind of action gets its own source over the same state stream
        ActionSource source;
        if (action instanceof FirstLensAction) {
            source = new FirstActionSource(c);
        } else if (action instanceof SecondLensAction) {
            source = new SecondActionSource(c);
        } else if (action instanceof ThirdLensAction) {
            source = new ThirdActionSource(c);
        } else if (action instanceof FourthLensAction) {
            source = new FourthActionSource(c);
        } else if (action instanceof FifthLensAction) {
            source = new FifthActionSource(c);
        } else if (action instanceof SixthLensAction) {
            source = new SixthActionSource(c);
        } else {
            // Any other LensAction subtype fails here, before the transformer runs or anything is
            // subscribed.
            throw new IllegalEventException();
        }
        Observable2 transformed = this.transformer.delegate.apply(source);
        Function3 resultMapper = new ActionStateMapper(action, arrayList);
        MappedObservable results = transformed.map(value -> invokeResultMapper(resultMapper, value));
        Observable2 secondarySource = this.secondarySource;
        StatePairCombiner combiner = StatePairCombiner.INSTANCE;
        Intrinsics2.checkNotNullParameter(secondarySource, "observable2");
        // combineLatest emits only once both inputs have produced a value, so startWith supplies
        // an immediate first state, and distinctUntilChanged drops a state equal to the previous
        // one.
        return Observable2.combineLatest(results, secondarySource, new CombinerAdapter(combiner)).startWith(new ActionState(action.getId(), null, false, 14)).distinctUntilChanged();
    }
}
