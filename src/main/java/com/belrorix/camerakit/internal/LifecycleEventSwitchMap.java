/*
 * Maps each androidx Lifecycle.Event ordinal to a fixed case number from 1 to 7 for switch
 * statements over lifecycle events. An event that is not listed keeps 0.
 */
package com.belrorix.camerakit.internal;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each entry sits in its own try, so an event that the runtime library lacks throws
        // NoSuchFieldError for that entry alone and the rest still fill in.
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
