/*
 * invoke casts its input to ViewAction and delegates to mapState. The wrapper's state stream is
 * read only when an ActionWrapper arrives.
 */
package com.belrorix.camerakit.internal;

// Maps a view action to an observable: wrapped actions are mapped over the
// wrapper's states, the self-returning action is emitted as is.
public final class LoadableStateMapper extends LambdaBase implements Function3 {
    public final TransformerWrapper wrapper;

    public LoadableStateMapper(final TransformerWrapper wrapper) {
        super(1);
        this.wrapper = wrapper;
    }

    public static final ViewAction applyMapper(final Function3 mapper, final Object value) {
        NullChecks2.checkParameterNotNull(mapper, "");
        return (ViewAction) mapper.invoke(value);
    }

    public final Observable2 mapState(final ViewAction action) {
        if (action instanceof ActionWrapper) {
            // Each emitted state is turned into a ViewAction by an ActionStateMapper built around
            // this wrapped action.
            final Observable2 states = (Observable2) this.wrapper.lazyStates.getValue();
            final Function3 mapper = new ActionStateMapper(action);
            return states.map(value -> applyMapper(mapper, value));
        }
        // An action that is neither an ActionWrapper nor SelfReturningFunction.INSTANCE is
        // rejected with IllegalEventException.
        if (!NullChecks2.areEqual(action, SelfReturningFunction.INSTANCE)) {
            throw new IllegalEventException();
        }
        // Emits that single action and completes.
        return Observable2.just(action);
    }

    @Override
    public final Object invoke(final Object o) {
        return mapState((ViewAction) o);
    }
}
