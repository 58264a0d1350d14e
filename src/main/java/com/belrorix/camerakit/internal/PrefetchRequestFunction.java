/*
 * Maps an image load request to a host that starts the owner's processor when subscribed, or to
 * the empty completable when the request is not loadable.
 */
package com.belrorix.camerakit.internal;

public final class PrefetchRequestFunction extends LambdaBase implements ExtensionRegistryProvider {
    public final SingleInputProcessor owner;

    public PrefetchRequestFunction(SingleInputProcessor singleInputProcessor) {
        super(1);
        this.owner = singleInputProcessor;
    }

    @Override
    public final Object invoke(Object imageLoadRequest) {
        return prefetchIfNeeded((HideCommandBase) imageLoadRequest);
    }

    public final FeatureHost prefetchIfNeeded(HideCommandBase request) {
        NullChecks2.checkNotNullExpressionValue(request, "request");
        if (MediaUtils.isLoadable(request)) {
            SingleInputProcessor processorOwner = this.owner;
            // Nothing starts until subscription, and each subscriber creates its own processor
            // subscription.
            return FeatureHost.create(given0 -> subscribeEmitter(processorOwner, given0));
        }
        return EmptyCompletable.INSTANCE;
    }

    public static final void subscribeEmitter(SingleInputProcessor this$0, ContentListener emitter) {
        NullChecks2.checkNotNullParameter(this$0, "this$0");
        // The processor's subscription is wrapped as a disposable and set on the emitter through
        // DisposableHelper; the emitter must be a ConsumerSubscriber2 or the cast throws
        // ClassCastException.
        Subscription subscription = DisposableUtils.toDisposable(this$0.processor.createSubscription(this$0));
        ConsumerSubscriber2 consumer = (ConsumerSubscriber2) emitter;
        DisposableHelper.set(consumer, subscription);
    }
}
