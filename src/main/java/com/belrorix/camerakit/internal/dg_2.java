/*
 * Turns an EventResult into a provider: a ShownEvent2 becomes a ShownEvent, and every other result
 * maps to RectangleIdentity. The ShownEvent carries the edit state's x, y and enabled flag, the
 * observable from the clock loader for the video URI, the provider's result observable and default
 * margins.
 */
package com.belrorix.camerakit.internal;

public final class dg_2 extends LambdaBase implements Function3 {

    public final ObservableStateProvider provider;

    public dg_2(ObservableStateProvider observableStateProvider) {
        super(1);
        this.provider = observableStateProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractProviderBase abstractProviderBase;
        Object obj2 = (EventResult) obj;
        NullChecks2.checkParameterNotNull(obj2, "result");
        if (obj2 instanceof ShownEvent2) {
            ShownEvent2 shownEvent2 = (ShownEvent2) obj2;
            EditState editState = shownEvent2.edits;
            float x = editState.x;
            float y = editState.y;
            boolean z = editState.enabled;
            ObservableStateProvider observableStateProvider = this.provider;
            // The provider's clock must be a MediaThumbnailLoader, or this cast throws
            // ClassCastException.
            abstractProviderBase = new ShownEvent(x, y, z, (Observable2) ((MediaThumbnailLoader) observableStateProvider.clock).invoke(shownEvent2.videoUri, (Integer) Integer.valueOf(8)), observableStateProvider.resultObservable, Margins.DEFAULT);
        } else {
            abstractProviderBase = RectangleIdentity.INSTANCE;
        }
        return abstractProviderBase;
    }
}
