/*
 * One-argument callback that, on each unit value it receives, stores in a shared AtomicBoolean
 * whether the repository reports the packet source's id as available.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter extends LambdaBase implements Function3 {
    public final AtomicBoolean flag;
    public final Repository fetcher;
    public final AbstractPacketSource packetSource;
    public FlagSetter(Repository fetcher, AbstractPacketSource abstractPacketSource, AtomicBoolean atomicBoolean) {
        super(1);
        this.flag = atomicBoolean;
        this.fetcher = fetcher;
        this.packetSource = abstractPacketSource;
    }

    @Override
    public final Object invoke(Object it) {
        UnitValue it2 = (UnitValue) it;
        Intrinsics2.checkNotNullParameter(it2, "it");
        // Availability is asked for a one-element set holding only this source's id, and the flag
        // is overwritten on every call rather than combined with its previous value.
        flag.set(fetcher.isAvailable(SetFactory.singletonSet(packetSource.getId())));
        return UnitValue.INSTANCE;
    }
}
