/*
 * Mutable holder for a view stub, its lifecycle owner, an inflated flag, a preview flag, a set of
 * schedulers and two consumer callbacks, all in public fields.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.common.Consumer;

import dsl.LensComponent;
import app.media.picker.Scheduler;

public final class ViewStubHolder {
    public LifecycleOwner lifecycleOwner;
    public ViewStub viewStub;
    /**
     * inflated starts false, and nothing in this class changes it.
     */
    public boolean inflated;
    /**
     * Every scheduler field starts null until assigned.
     */
    public Scheduler disposeScheduler;
    public Scheduler initScheduler;
    public Scheduler showScheduler;
    public Scheduler hideScheduler;
    public Scheduler errorScheduler;
    public Scheduler retryScheduler;
    public Scheduler eventScheduler;
    // The options that SessionBuilder's setters set.
    public boolean preview;
    public Scheduler callbackScheduler;
    public Scheduler loaderScheduler;
    public Scheduler subscribeScheduler;
    public Scheduler inputScheduler;
    public Scheduler outputScheduler;
    /**
     * onRetry starts as an EmptyConsumer rather than null.
     */
    public Consumer onRetry = new EmptyConsumer();
    /**
     * onEvent starts as a consumer that casts its argument to LensComponentBuilder and then does
     * nothing, so an argument of any other type throws ClassCastException.
     */
    public Consumer onEvent = given0 -> ignoreEvent((LensComponent.LensComponentBuilder) given0);

    public static final void ignoreEvent(LensComponent.LensComponentBuilder lensComponentBuilder) {
    }
}
