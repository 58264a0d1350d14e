/*
 * Maps a shown flag to a stream. True builds an observable over the controller's events with a new
 * ShownAction for that controller; false gives the shared empty source.
 */
package com.belrorix.camerakit.internal;

public final class ShownVisibilityMapper extends LambdaBase implements UnaryFunction {

    public final VisibilityController owner;

    public ShownVisibilityMapper(VisibilityController visibilityController) {
        super(1);
        this.owner = visibilityController;
    }

    @Override // com.belrorix.camerakit.internal.UnaryFunction
    public final Object invoke(Object obj) {
        Boolean shown = (Boolean) obj;
        // A null flag fails this check, which reports the name shown.
        Intrinsics2.checkNotNullExpressionValue(shown, "shown");
        boolean isShown = shown;
        if (isShown) {
            VisibilityController visibilityController = this.owner;
            EventSource eventSource = visibilityController.events;
            ShownAction shownAction = new ShownAction(visibilityController);
            // The events must be a SourceObservable, or the cast throws ClassCastException.
            SourceObservable observable = (SourceObservable) eventSource;
            observable.getClass();
            // A new observable is built for each true value, so repeated true values each get
            // their own.
            return SubscriptionHelper.createObservable(observable, shownAction);
        }
        return EmptyCompletable.INSTANCE;
    }
}
