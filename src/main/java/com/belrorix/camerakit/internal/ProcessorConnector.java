/*
 * Adapts an observable stream of image processors to the ImageProcessor interface. Each connect
 * call wraps its arguments in a function, flat-maps every processor the stream emits to the source
 * that function returns, subscribes before returning, and hands back a Closeable that disposes
 * that subscription. Input and output subscriptions are tagged with a CallTrace naming the call.
 * All connections go into the shared CompositeDisposable, so disposing it ends every one. The
 * overloads without options delegate with the empty option set.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.util.Set;

public abstract class ProcessorConnector implements ImageProcessor {
    public final Observable2 imageProcessor;
    public final CompositeDisposable compositeDisposable;

    public ProcessorConnector(Observable2 imageProcessor, CompositeDisposable compositeDisposable) {
        // compositeDisposable is not checked here; a null container is caught only when a connect
        // method runs.
        NullSafety.checkParameterNotNull(imageProcessor, "imageProcessor");
        this.imageProcessor = imageProcessor;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        NullSafety.checkParameterNotNull(input, "input");
        return connectInput(input, EmptyOptionSet.INSTANCE);
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input, Set options) {
        NullSafety.checkParameterNotNull(input, "input");
        NullSafety.checkParameterNotNull(options, "options");
        // The function captures input and options and is applied to each processor the stream
        // emits.
        Mapper connectFunction = new InputConnectFunction(input, options);
        Observable2 deferredInput =
                imageProcessor.flatMapSource(processor -> connectInputSource(connectFunction, processor));

        // Subscribing here, before returning, means the returned Closeable only ends a
        // subscription that is already active.
        SubscriptionHandle delegate = (SubscriptionHandle) deferredInput.subscribe();
        // The CallTrace records the connect call and its closing method for the tagged disposable.
        TaggedDisposable disposable = new TaggedDisposable(
                delegate, new CallTrace("ImageProcessor#connectInput", "close", false));

        NullSafety.checkNotNull(compositeDisposable, "compositeDisposable");
        // Because the disposable is added to the shared container, disposing that container also
        // closes this input.
        compositeDisposable.add(disposable);
        return DisposableUtils.toCloseable(disposable);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        NullSafety.checkParameterNotNull(output, "output");
        return connectOutput(output, EmptyOptionSet.INSTANCE);
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output, Set options) {
        NullSafety.checkParameterNotNull(output, "output");
        NullSafety.checkParameterNotNull(options, "options");
        Mapper connectFunction = new OutputConnectFunction(output, options);

        Observable2 deferredOutput =
                imageProcessor.flatMapSource(processor -> connectOutputSource(connectFunction, processor));

        TaggedDisposable disposableOutput =
                new TaggedDisposable((SubscriptionHandle) deferredOutput.subscribe(),
                        new CallTrace("ImageProcessor#connectOutput", "close", false));

        NullSafety.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposableOutput);
        return DisposableUtils.toCloseable(disposableOutput);
    }

    @Override
    public final Closeable connectCapabilities(Consumer onCapabilitiesRequested) {
        NullSafety.checkParameterNotNull(onCapabilitiesRequested, "onCapabilitiesRequested");
        Mapper requestFunction = new CapabilitiesRequestFunction(onCapabilitiesRequested);
        // Capabilities use the same flat-map pattern, but subscribeInto puts the subscription
        // straight into the container with default callbacks and no tagging.
        Observable2 deferredCapabilities =
                imageProcessor.flatMapSource(processor -> requestCapabilitiesSource(requestFunction, processor));

        CompositeDisposable container = compositeDisposable;
        NullSafety.checkParameterNotNull(container, "container");
        return DisposableUtils.toCloseable(
                deferredCapabilities.subscribeInto(container, SubscribeCallbacks.DEFAULT));
    }

    /**
     * The three static helpers are identical: they apply the function to the processor and cast
     * the result, which throws ClassCastException if it is not a CompletionSource.
     */
    public static final CompletionSource connectInputSource(Mapper function, Object processor) {
        NullSafety.checkParameterNotNull(function, "$tmp0");
        return (CompletionSource) function.apply(processor);
    }

    public static final CompletionSource connectOutputSource(Mapper function, Object processor) {
        NullSafety.checkParameterNotNull(function, "$tmp0");
        return (CompletionSource) function.apply(processor);
    }

    public static final CompletionSource requestCapabilitiesSource(Mapper function, Object processor) {
        NullSafety.checkParameterNotNull(function, "$tmp0");
        return (CompletionSource) function.apply(processor);
    }
}
