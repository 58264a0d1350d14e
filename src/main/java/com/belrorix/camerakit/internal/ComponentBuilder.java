/*
 * Gathers the four inputs a CameraResourceManager needs and then creates it. The constructor
 * starts with a single-value view stream, an empty event stream and a default config. attachTo
 * replaces the view stream with one built by inflating a layout over the given source under a
 * named trace clock. build copies the fields into a qd5 holder, checks each one and passes them
 * on, so attachTo must run before build for the inflated view to be used.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.LayoutResources;

public final class ComponentBuilder implements vy4 {
    public final SignalMarker dependencies;
    public Observable2 viewObservable;
    public Observable2 eventObservable;
    public uk8 config;

    public ComponentBuilder(ky deps) {
        this.dependencies = deps;
        this.viewObservable = Observable2.F0(x12.b);
        this.eventObservable = EmptyCompletable.a;
        this.config = r58.a;
    }

    @Override
    public final ValueProvider2 attachTo(Observable2 source) {
        lo8 tracer = ((ky) this.dependencies).a;
        // Opens a clock under a fixed trace name; its d() value is handed to three stages of the
        // view chain below.
        Clock clock = tracer.b.b(tracer.a, "CtaBuilder#attachToViewStub");
        int layoutId = LayoutResources.layout27;
        ti3 inflaterFactory = ((ky) this.dependencies).b;
        NullChecks2.h(inflaterFactory, "asyncLayoutInflaterFactory");
        ez inflation = new ez(layoutId, tg2.class, true, inflaterFactory, null, false, true, false);
        // The new stream overwrites the default view stream set in the constructor; returning this
        // lets build be chained after attachTo.
        this.viewObservable = source.e(inflation).T(clock.d()).e(vz1.a(((ky) this.dependencies).d)).Y(clock.d()).r0(clock.d()).T0().n1();
        return this;
    }

    @Override
    public final Object build() {
        qd5 state = new qd5();
        SignalMarker signalMarker = this.dependencies;
        // throw null raises a NullPointerException for a null field before the explicit checks
        // below are reached.
        if (signalMarker == null) {
            throw null;
        }
        state.d = signalMarker;
        Observable2 views = this.viewObservable;
        if (views == null) {
            throw null;
        }
        state.a = views;
        Observable2 events = this.eventObservable;
        if (events == null) {
            throw null;
        }
        state.b = events;
        uk8 configValue = this.config;
        if (configValue == null) {
            throw null;
        }
        state.c = configValue;
        // Repeats the null checks through Preconditions2, naming the expected class of each field.
        Preconditions2.checkNotNull(state.a, Observable2.class);
        Preconditions2.checkNotNull(state.b, Observable2.class);
        Preconditions2.checkNotNull(state.c, uk8.class);
        Preconditions2.checkNotNull(state.d, SignalMarker.class);
        return new CameraResourceManager(state.d, state.a, state.b, state.c);
    }
}
