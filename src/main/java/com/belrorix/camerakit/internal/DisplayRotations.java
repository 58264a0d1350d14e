/*
 * Static helpers that turn display and device-orientation changes into streams of rotation values.
 * observeDefaultDisplayRotation emits the default display's rotation in degrees first, then again
 * on each DisplayManager callback. observeActualDisplayRotation relies on a
 * DeviceOrientationListener and a caller-supplied mapper instead. Each subscription registers its
 * listener on subscribe and attaches a disposable through lo1.h that unregisters or disables the
 * listener when the stream is torn down.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

public abstract class DisplayRotations {

    /**
     * Returns null, not an exception, when the window service is missing or is not a
     * WindowManager; callers must handle null.
     */
    public static final Display getDefaultDisplay(Context context) {
        Intrinsics2.checkParameterNotNull(context, "<this>");
        Object service = context.getSystemService("window");
        WindowManager manager = service instanceof WindowManager ? (WindowManager)service : null;
        return manager != null ? manager.getDefaultDisplay() : null;
    }

    public static final ScopedEventSubscriber observeActualDisplayRotation(Context context,
                                                                                 ti3 orientationToRotationMapper) {
        Intrinsics2.checkParameterNotNull(orientationToRotationMapper, "orientationToRotationMapper");
        // The emitter body runs per subscription, so each subscriber gets its own orientation
        // listener.
        return j90.E((emitter) -> subscribeActualRotation(context, orientationToRotationMapper, emitter)).D0();
    }

    /**
     * The handler provider is queried during subscription, which decides the thread on which
     * display callbacks arrive.
     */
    public static final SharedStream observeDefaultDisplayRotation(Context context,
                                                                ValueProvider3 handlerProvider) {
        Intrinsics2.checkParameterNotNull(handlerProvider, "handlerProvider");
        return j90.E((emitter) -> subscribeDefaultRotation(context, handlerProvider, emitter)).D0().T0().n1();
    }

    /**
     * Subscription body for the default-display stream: emit the current value, register for
     * changes, and arrange cleanup.
     */
    public static final void subscribeDefaultRotation(Context context,
                                                 ValueProvider3 handlerProvider, ContentListener listener) {
        Intrinsics2.checkParameterNotNull(context, "$this_observeDefaultDisplayRotation");
        Intrinsics2.checkParameterNotNull(handlerProvider, "$handlerProvider");
        Object service = context.getSystemService("display");
        DisplayManager displayManager = service instanceof DisplayManager ? (DisplayManager) service : null;

        Display display = getDefaultDisplay(context);
        // With no default display, 0 degrees is emitted as the starting value instead of failing.
        Integer target = display != null ?
                toDegrees(display) : Integer.valueOf(0);
        ConsumerSubscriber2 emitter = (ConsumerSubscriber2) listener;
        // Emitting before registering means a subscriber sees a value immediately, even if no
        // display change ever happens.
        emitter.onNext(target);
        DisplayRotationListener displayListener
                = new DisplayRotationListener(display, emitter);
        // Without a DisplayManager no listener is registered; the stream then carries only the
        // initial value.
        if (displayManager != null) {
            displayManager.registerDisplayListener(displayListener, (Handler)handlerProvider.get());
        }

        DisplayManager manager = displayManager;
        // A local copy of the possibly null manager is captured so the cleanup action can skip
        // unregistering when none was available.
        lo1.h(emitter, Disposable2.fromAction(() -> unregisterDisplayListener(manager, displayListener)));
    }

    /**
     * Subscription body for the orientation-based stream. When orientation cannot be detected, the
     * stream completes without emitting anything.
     */
    public static final void subscribeActualRotation(Context context,
                                                ti3 orientationToRotationMapper, ContentListener listener) {
        Intrinsics2.checkParameterNotNull(context, "$this_observeActualDisplayRotation");
        Intrinsics2.checkParameterNotNull(orientationToRotationMapper, "$orientationToRotationMapper");
        DeviceOrientationListener orientationListener
                = new DeviceOrientationListener(context, orientationToRotationMapper, listener);
        // The listener is enabled only when detection is possible, and the cleanup that disables
        // it is attached only on that branch.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
            ActionDisposable disposable = Disposable2
                    .fromAction(() -> disableOrientationListener(orientationListener));
            lo1.h((ConsumerSubscriber2) listener, disposable);
        } else {
           ((ConsumerSubscriber2)listener).onComplete();
        }
    }

    /**
     * Tolerates a null manager so that cleanup is a no-op when registration never happened.
     */
    public static final void unregisterDisplayListener(DisplayManager manager, DisplayRotationListener displayListener) {
        Intrinsics2.checkParameterNotNull(displayListener, "$displayListener");
        if (manager != null) {
            manager.unregisterDisplayListener(displayListener);
        }
    }

    public static final void disableOrientationListener(DeviceOrientationListener orientationListener) {
        Intrinsics2.checkParameterNotNull(orientationListener, "$orientationListener");
        orientationListener.disable();
    }

    /**
     * Converts Surface rotation constants 0 to 3 into clockwise degrees. For example, rotation 1
     * maps to 90 and 3 maps to 270.
     */
    public static final int toDegrees(Display display) {
        Intrinsics2.checkParameterNotNull(display, "<this>");
        switch(display.getRotation()) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
            // Any other rotation value is rejected with its number in the message, rather than
            // being mapped to a default.
            default:
                throw new IllegalArgumentException("Unexpected Surface rotation: " + display.getRotation());
        }
    }

}
