/*
 * Maps a trigger value, which it ignores, to a snapshot of the current tracks' creators, wrapped
 * as an active or an inactive track set according to the shared flag.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackSetMapper extends LambdaBase implements Function3 {
    public final TrackSource tracks;
    public final AtomicBoolean active;
    public final AbstractPacketSource trackFactory;

    public TrackSetMapper(TrackSource tracks, AbstractPacketSource trackFactory, AtomicBoolean active) {
        super(1);
        this.tracks = tracks;
        this.active = active;
        this.trackFactory = trackFactory;
    }

    @Override
    public final Object invoke(Object unit) {
        Set tracks = this.tracks.getTracks();
        ArrayList arrayList = new ArrayList<>(tracks.size());
        Iterator it = tracks.iterator();
        while (it.hasNext()) {
            arrayList.add(((Layer) it.next()).creator);
        }
        // Copying to a set collapses duplicates, so two layers with the same creator give one
        // entry.
        Set set = CollectionsKt.toSet(arrayList);
        // The flag is read once per call; when it is set, a fresh packet and the factory's options
        // are added, which needs the factory to be a PacketSourceImpl or the cast fails.
        return this.active.get()
                ? new ActiveTrackSet(this.trackFactory.createPacket(), set, ((PacketSourceImpl) this.trackFactory).options)
                : new InactiveTrackSet(set);
    }
}
