/*
 * Two process-wide ReusableHolder stores built once at class load, one from PrimaryAction and one
 * from SecondaryAction; dispatchInitial applies InitialAction to the primary store's instance.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedStores {
    public static final ReusableHolder primaryStore;
    public static final ReusableHolder secondaryStore;

    static {
        PrimaryAction createFactory = PrimaryAction.INSTANCE;
        SecondaryAction resetFactory = SecondaryAction.INSTANCE;
        primaryStore = new ReusableHolder(createFactory);
        secondaryStore = new ReusableHolder(resetFactory);
    }

    public static final void dispatchInitial() {
        primaryStore.useInstance(InitialAction.INSTANCE);
    }
}
