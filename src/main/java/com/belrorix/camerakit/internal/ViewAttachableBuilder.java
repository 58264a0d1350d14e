/*
 * Returns a new SourceMergeFlow on each getValue call, built over this object's view observable,
 * subscription, mapper and clock.
 */
package com.belrorix.camerakit.internal;

public final class ViewAttachableBuilder implements ValueProvider2 {
    public final Clock clock;
    public final BinaryMapper mapper;
    public final Observable2 viewProvider;
    public final Observable2 subscription;

    public ViewAttachableBuilder(Observable2 observable2, ObserverSubscription observerSubscription, Clock clock) {
        // The mapper is always IdentityMapper and cannot be passed in.
        IdentityMapper identityMapper = IdentityMapper.INSTANCE;
        Intrinsics2.checkNotNullParameter(observable2, "viewProvider");
        this.viewProvider = observable2;
        this.subscription = observerSubscription;
        this.mapper = identityMapper;
        this.clock = clock;
    }

    @Override
    public final Object getValue() {
        return new SourceMergeFlow(this);
    }
}
