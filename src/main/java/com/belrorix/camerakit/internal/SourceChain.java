/*
 * Turns lens outputs into a live subscription. Outputs from the OutputsHolder are mapped to
 * ViewAction values and passed through the kn1 transformer into a state stream. That stream is
 * combined with the FeatureHost source and observed on the Clock's scheduler, and each combined
 * value goes to ThrowingMapper. The two static helpers adapt an ExtensionRegistryProvider for use
 * in lambdas and reject a null provider.
 */
package com.belrorix.camerakit.internal;

public final class SourceChain implements DiagnosticsAttachable {
    public final FeatureHost HostProvider;
    public final OutputsHolder OutputsHolder;
    public final kn1 SqlCipherRepository_Factory;
    public final Clock Update;

    /**
     * Applies the provider and casts the result to ViewAction; a result of another type throws
     * ClassCastException.
     */
    public static final ViewAction HostProvider(ExtensionRegistryProvider extensionRegistryProvider, Object obj) {
        NullChecks2.requireParameter(extensionRegistryProvider, "$tmp0");
        return (ViewAction) extensionRegistryProvider.apply(obj);
    }

    public static final void SqlCipherRepository_Factory(ExtensionRegistryProvider extensionRegistryProvider, Object obj) {
        NullChecks2.requireParameter(extensionRegistryProvider, "$tmp0");
        // The result is discarded; only what the provider does when applied matters.
        extensionRegistryProvider.apply(obj);
    }

    @Override
    public final FeatureHost getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    public SourceChain(FeatureHost photosFlow, OutputsHolder lensesOutputs, kn1 imagesDetector, Clock applyTransform) {
        this.HostProvider = photosFlow;
        this.OutputsHolder = lensesOutputs;
        this.SqlCipherRepository_Factory = imagesDetector;
        this.Update = applyTransform;
    }

    /**
     * Builds the chain and subscribes to it on every call, returning the subscription handle, so
     * calling twice creates two subscriptions.
     */
    public final ju5 getStateUpdates() {
        FeatureHost outputs = this.OutputsHolder.getOutputs();
        ExtensionRegistryProvider viewStateMapper = ViewStateMapper.INSTANCE;
        StateStream stateStream = outputs.map(value -> HostProvider(viewStateMapper, value)).compose(this.SqlCipherRepository_Factory).toStateStream();
        FeatureHost combined = StreamCombiner.combine(this.HostProvider, stateStream).observeOn(this.Update.scheduler());
        ExtensionRegistryProvider throwingMapper = ThrowingMapper.instance;
        return combined.subscribe(value -> SqlCipherRepository_Factory(throwingMapper, value));
    }
}
