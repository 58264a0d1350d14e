/*
 * Builds one hot stream of derived events from the actions relay held by an ActionsHolder. invoke
 * subscribes to the relay once through share() and splits it four ways. ShowEditsEvent items are
 * mapped to statuses. Items passing TapEventFilter are mapped by StatusMapper. Two flatMaps over
 * ShowEditsEvent items use mappers that also receive the shared actions. The four branches are
 * merged, then published with autoConnect so all subscribers use one upstream subscription. The
 * static helpers only null-check a function, call it and cast its result.
 */
package com.belrorix.camerakit.internal;

public final class ActionsStreamProvider extends LambdaBase implements Function0 {
    public final ActionsHolder actionsHolder;

    /**
     * Each helper below rejects a null function, invokes it with the stream item and casts the
     * result to the type its stage expects; a result of another type fails with
     * ClassCastException.
     */
    public static final NoOpCallback4 mapToStatus(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (NoOpCallback4) function3.invoke(obj);
    }

    public static final boolean isRelevant(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (Boolean) function3.invoke(obj);
    }

    public static final ShownEvent2 mapToActionEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (ShownEvent2) function3.invoke(obj);
    }

    public static final StreamSource mapToTapEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    public static final StreamSource mapToDismissEvent(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    @Override
    public final Observable2 invoke() {
        Observable2 actionsRelay = this.actionsHolder.relay;
        Intrinsics2.checkNotNullExpressionValue(actionsRelay, "actionsRelay");
        // Sharing lets the four branches and the two mappers that take sharedActions use a single
        // subscription to the relay instead of one each.
        SharedObservable sharedActions = actionsRelay.share();
        Observable2 ofType = sharedActions.ofType(ShowEditsEvent.class);
        Function3 showEditsMapper = ShowEditsMapper.INSTANCE;
        MappedObservable statuses = ofType.map(value -> mapToStatus(showEditsMapper, value));
        Function3 tapEventFilter = TapEventFilter.INSTANCE;
        Observable2 taps = sharedActions.filter(value -> isRelevant(tapEventFilter, value));
        Function3 statusMapper = StatusMapper.INSTANCE;
        MappedObservable actionEvents = taps.map(value -> mapToActionEvent(statusMapper, value));
        Function3 tapMapper = new FaceTrackingLambda(sharedActions, this.actionsHolder);
        Observable2 tapEvents = ofType.flatMap(value -> mapToTapEvent(tapMapper, value));
        Function3 dismissMapper = new DismissEventMapper(sharedActions);
        // autoConnect connects on the first subscriber and stays connected, so later subscribers
        // join the running stream and miss items already emitted.
        return Observable2.mergeIterable(CollectionUtils.listOf(new Observable2[]{statuses, actionEvents, tapEvents,
                ofType.flatMap(value -> mapToDismissEvent(dismissMapper, value))})).publish().autoConnect();
    }

    public ActionsStreamProvider(ActionsHolder actionObserverManager) {
        super(0);
        this.actionsHolder = actionObserverManager;
    }
}
