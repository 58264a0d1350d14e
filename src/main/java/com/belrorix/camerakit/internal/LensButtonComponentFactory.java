/*
 * Builds a CameraSessionProvider for the lens button component from a parent component and the
 * caller's streams and settings. invoke first fills a ComponentBuilder with defaults. It then
 * overrides them with the title, text and icon streams, the style and the enabled flag. Next it
 * attaches the view by inflating a layout into each stub the viewStub stream emits. Finally it
 * sets bindings, theme and inflater factory and hands the builder on together with the parent.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

import app.media.picker.LayoutResources;

public final class LensButtonComponentFactory extends LambdaBase
        implements NetworkReachabilityProvider

{
    public final ProxyComponentBase parentComponent;
    public final Observable2 titleSource;
    public final Observable2 textSource;
    public final Observable2 iconSource;
    public final EmptyMarkerB style;
    public final boolean enabled;
    public final Observable2 viewStub;
    public final Bindings bindings;
    public final Consumer2 theme;
    public final InflaterFactory inflaterFactory;

    /**
     * Calls function on value and casts the result to Boolean; any other result type throws
     * ClassCastException.
     */
    public static final Boolean applyBooleanMapper(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }

    public LensButtonComponentFactory(ComponentHost parentComponent, Observable2 titleSource,
                                      Observable2 textSource, Observable2 iconSource, EmptyMarkerB style,
                                      boolean enabled,
                                      Observable2 viewStub, Bindings bindings, Consumer2 theme, InflaterFactory inflaterFactory) {
        super(0);
        this.parentComponent = parentComponent;
        this.titleSource = titleSource;
        this.textSource = textSource;
        this.iconSource = iconSource;
        this.style = style;
        this.enabled = enabled;
        this.viewStub = viewStub;
        this.bindings = bindings;
        this.theme = theme;
        this.inflaterFactory = inflaterFactory;
    }

    @Override
    public final CameraSessionProvider invoke() {
        ProxyComponentBase component = this.parentComponent;

        Intrinsics2.checkNotNullParameter(component, "parentComponent");
        ComponentBuilder requester = new ComponentBuilder();
        requester.parent = component;
        // The same component serves as both the parent and the dependency source.
        requester.dependencies = component;
        // Every default set here except clock is overwritten later in this method, so only clock
        // keeps its default value.
        requester.text = EmptyCompletable.INSTANCE;
        requester.title = Observable2.just(Margins.DEFAULT);
        requester.bindings = DefaultEmpty.INSTANCE;
        requester.clock = ClockSource.INSTANCE;
        requester.style = DefaultBoolean.INSTANCE;
        requester.theme = Consumers.empty();
        requester.inflaterFactory = DefaultCallbacks.INSTANCE;
        requester.title = ValueUtils.wrap(this.titleSource);
        Function3 booleanMapper = BooleanMapperHolder.INSTANCE;
        // Text becomes the merge of the text stream, mapped through BooleanMapperHolder, and the
        // icon stream, so values from either reach the builder as they arrive.
        requester.text = Observable2.merge(this.textSource.map(value -> applyBooleanMapper(booleanMapper, value)
        ), this.iconSource);
        requester.style = this.style;
        requester.enabled = this.enabled;
        Observable2 viewStub = this.viewStub;
        Intrinsics2.checkNotNullParameter(viewStub, "viewStub");
        // The built host supplies the tracer, the scheduler and the inflater factory used to
        // attach the view. The span is named after the attach step.
        Clock span = ((ComponentHost) requester.build()).environment.tracer.trace(((ComponentHost) requester.build()).environment.scheduler, "LensButtonComponent.Builder#attachToViewStub");
        Function3 asyncLayoutInflaterFactory = ((ComponentHost) requester.build()).asyncLayoutInflaterFactory;
        Intrinsics2.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        // For each emitted stub, switchMap inflates layout32 as a ViewGroup and drops any earlier
        // inflation still pending. The work subscribes on the environment scheduler, and the span
        // recorder runs before subscribe and after terminate. replay().refCount() shares one
        // inflation among subscribers while any are present.
        requester.view = ObservableExtensions2.subscribeOn(viewStub.switchMap(new LayoutRequest(LayoutResources.layout32, ViewGroup.class, true, asyncLayoutInflaterFactory, null, true, true, false)), ((ComponentHost) requester.build()).environment.scheduler).beforeSubscribe(span.recorder()).afterTerminate(span.recorder()).replay().refCount();

        requester.bindings = this.bindings;
        requester.theme = this.theme;
        requester.inflaterFactory = this.inflaterFactory;
        return new CameraSessionProvider(component, requester);
    }
}
