/*
 * Function that takes an initial state and returns a stream derived from the source. Source events
 * are filtered to StateEvent with ofType, and each one is mapped through a GivenStateFunction
 * built from that initial state. The static invoke rejects a null function and casts its result to
 * AbstractInitialState, so any other result type fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class GivenMapper extends LambdaBase implements UnaryFunction {

    public final Observable2 source;

    public GivenMapper(Observable2 observable2) {
        super(1);
        this.source = observable2;
    }

    public static final AbstractInitialState invoke(UnaryFunction function, Object obj) {
        NullChecks2.checkNotNullParameter(function, "");
        return (AbstractInitialState) function.invoke(obj);
    }

    public final MappedObservable observeState(AbstractInitialState initialState) {
        Observable2 filtered = this.source.ofType(StateEvent.class);
        UnaryFunction function = new GivenStateFunction(initialState);
        return filtered.map(value -> invoke(function, value));
    }

    @Override
    public final Object invoke(Object obj) {
        return observeState((AbstractInitialState) obj);
    }
}
