/*
 * Builds a state stream for a channel owner. Channel updates are folded by SetFilter into a set of
 * outputs, which is deduplicated and replayed while subscribed, and the repository states become
 * pairs that start from (false, false). The owner's current state, merged with the output stream
 * with its values skipped, drives a switchMap through StateSourceMapper. The results then pass a
 * filter and a duplicate check.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class ObservableAdapter extends LambdaBase implements Function3 {
    public final OutputsController repository;
    public final boolean retryEnabled;

    public ObservableAdapter(OutputsController repository, boolean retryEnabled) {
        super(1);
        this.repository = repository;
        this.retryEnabled = retryEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelOwner channelOwner = (ChannelOwner) obj;
        BinaryFunction setReducer = SetFilter.INSTANCE;
        // The scan is seeded with the empty set, so the empty set is emitted before any update
        // arrives.
        AccumulatedSource accumulated = channelOwner.getChannel().updates().scan(EmptySet.INSTANCE,
                (set, value) -> (Set) setReducer.invoke((Set) set, value));
        // replay().refCount() lets StateSourceMapper and the merged stream share one accumulation
        // while any subscriber is attached.
        SharedObservable outputs = new EventStream(accumulated).distinctUntilChanged().replay().refCount();
        Boolean disabled = Boolean.FALSE;
        Observable2 enabledPairs = ObservableExtensions.mapToCompletable(
                this.repository.states.startWith(disabled).distinctUntilChanged())
                .startWith(new Pair2(disabled, disabled));
        Function3 stateMapper = new StateSourceMapper(enabledPairs, outputs, this.retryEnabled);
        // defer reads the current state at subscription time rather than when this stream is
        // built.
        return Observable2.defer(() -> channelOwner.getCurrentState())
                .mergeWith(ObservableExtensions.skipValues(outputs))
                .switchMap(state -> (StreamSource) stateMapper.invoke(state))
                .filter(FirstCallbackHolder.INSTANCE)
                .distinctUntilChanged();
    }
}
