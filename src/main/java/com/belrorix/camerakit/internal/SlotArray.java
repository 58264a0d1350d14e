/*
 * Groups per-channel slot configs with a lifecycle callback array, an item holder and track info.
 * length is the slot count, and isSlotSet tells whether a channel index has a config.
 */
package com.belrorix.camerakit.internal;

public final class SlotArray {
    public final SlotConfig[] slots;
    public final LifecycleCallbacks[] callbacks;
    public final ItemListHolder2 holder;
    public final Object info;
    public final int length;

    public SlotArray(SlotConfig[] slotConfigs, LifecycleCallbacks[] lifecycleCallbacks, ItemListHolder2 item, TrackInfo trackInfo) {
        this.slots = slotConfigs;
        // The callbacks array is cloned, a shallow copy, so later writes to the caller's array
        // don't show here.
        this.callbacks = (LifecycleCallbacks[]) lifecycleCallbacks.clone();
        this.holder = item;
        this.info = trackInfo;
        this.length = slotConfigs.length;
    }

    public final boolean isSlotSet(int channelIndex) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException rather than
        // returning false.
        return this.slots[channelIndex] != null;
    }
}
