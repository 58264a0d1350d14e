/*
 * Posted callback that delivers a mapped result unless the event's callback is already disposed.
 * It runs the loader, maps the input with the result mapper, passes the outcome to the callback
 * function, and then signals success with that outcome.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class PostOnCoreManager extends LambdaBase
        implements Function3 {
    public final CacheEvent viewModel;
    public final NetworkReachabilityProvider loader;
    public final Object result;
    public final ResultMapper mapper;
    public final Object input;
    public final Function3 callback;

    public PostOnCoreManager(CacheEvent event, NetworkReachabilityProvider implementation,
                             Object arg3, ResultMapper resultMapper, Object arg5,
                             Function3 function3) {
        super(1);
        this.viewModel = event;
        this.loader = implementation;
        this.result = arg3;
        this.mapper = resultMapper;
        this.input = arg5;
        this.callback = function3;
    }

    @Override
    public final Object invoke(Object p1) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) p1;
        Intrinsics2.checkNotNullParameter(wrapper, "$this$post");
        if (!((SuccessCallbackDisposable) viewModel).isDisposed()) {
            // The loader's result is ignored; it runs only for its effects.
            loader.invoke();
            Object arg = result;
            // If mapper.map throws, the finally block still calls the callback with the fallback
            // result. The exception then escapes, and onSuccess is skipped.
            try {
                arg = mapper.map(input);
            } finally {
                callback.invoke(arg);
            }

            ((SuccessCallbackDisposable) viewModel).onSuccess(arg);
        }

        return Unit.INSTANCE;
    }
}
