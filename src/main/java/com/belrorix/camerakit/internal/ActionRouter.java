/*
 * Routes a (previous, current) action pair to a reactive result. A ReadyAction that follows any
 * other action starts observing its lens. A LoadedAction is passed to dispatchAction. Every other
 * case returns EmptyCompletable.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ActionRouter extends LambdaBase implements UnaryFunction {
    public final LensUseCase useCase;

    public ActionRouter(LensUseCase lensUseCase) {
        super(1);
        this.useCase = lensUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionsPair actions = (ActionsPair) obj;
        NullChecks.checkParameterNotNull(actions, "actions");
        EmptyBase3 current = actions.current;
        if (current instanceof ReadyAction) {
            // A ReadyAction that repeats falls through to the empty result, so observeLens runs
            // only on the change into ready.
            if (!(actions.previous instanceof ReadyAction)) {
                return this.useCase.observeLens(((ReadyAction) current).value);
            }
        } else if (current instanceof LoadedAction) {
            // When an ErrorAction follows a non-LoadedAction, the cache gets
            // ZeroIndexHolder.INSTANCE before dispatch, and the same test becomes dispatchAction's
            // boolean flag.
            if (!(actions.previous instanceof LoadedAction) && current instanceof ErrorAction) {
                this.useCase.cache.accept(ZeroIndexHolder.INSTANCE);
            }
            LensUseCase useCase = this.useCase;
            LoadedAction loadedAction = (LoadedAction) current;
            EmptyBase3 previous = actions.previous;
            return useCase.dispatchAction(loadedAction, previous, !(previous instanceof LoadedAction) && actions.current instanceof ErrorAction);
        }
        return EmptyCompletable.INSTANCE;
    }
}
