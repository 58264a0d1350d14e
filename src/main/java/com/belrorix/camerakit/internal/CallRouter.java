/*
 * Routes an outgoing call to a real call object that is chosen when the call starts. startCall
 * asks the ConfigSelector for a result. On a failed status it reports that status to the listener
 * through the executor and installs a no-op call. Otherwise it attaches the matching method config
 * to the call options and creates the real call through the result's factory or the channel. The
 * created call is kept in delegate, which getDelegate returns and logError forwards to. The
 * constructor fixes one executor, preferring the one already in the options, and records the
 * scoped context current at construction.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

public final class CallRouter extends DelegatingLogger {
    public final ConfigSelector serviceProvider;
    public final CallChannel lensRepository;
    public final Executor executor;
    public final RpcMethod config;
    public final ScopedContext holder;
    public CallSettings options;
    /**
     * Null until startCall runs; after that it holds either the no-op call or the real call.
     */
    public CallFuture delegate;

    @Override
    public final void startCall(ResponseListener responseListener, CallHeaders metadata) {
        CallHeaders headers = metadata;
        Request status;
        StatusResult resolvedResult;
        CallFactory2 callFactory2;

        new PickArgs(config, metadata, options);
        resolvedResult = serviceProvider.select();
        status = resolvedResult.status;

        // On a non-ok status no real call is created, and the listener learns of the failure
        // through the executor rather than on the calling thread.
        if (!status.isOk()) {
            status = StatusUtil.normalize(status);
            executor.execute(new ResponseDispatch(this, responseListener, status));
            // The no-op delegate absorbs any later logError calls, so they go nowhere.
            delegate = ChannelDefaults.NOOP_CALL;
        } else {
            callFactory2 = resolvedResult.cause;
            MethodConfigTable configTable = (MethodConfigTable) resolvedResult.value;
            // Look up the method config by full method name, then by service name, then fall back to the default.
            MethodConfig methodConfig = (MethodConfig) configTable.methodConfigs.get(config.fullName);
            if (methodConfig == null) {
                String str = config.serviceName;
                methodConfig = (MethodConfig) configTable.serviceConfigs.get(str);
            }
            if (methodConfig == null) {
                methodConfig = configTable.defaultConfig;
            }
            // If no config is found at any level, the options stay as they were.
            if (methodConfig != null) {
                options = options.withOption(MethodConfig.KEY, methodConfig);
            }
            // A factory supplied by the selector result takes precedence over the channel's own
            // newCall.
            if (callFactory2 != null) {
                delegate = callFactory2.create(config, options, lensRepository);
            } else {
                delegate = lensRepository.newCall(config, options);
            }
            // The original headers are passed unchanged to the real call.
            delegate.startCall(responseListener, headers);
        }
    }

    @Override
    public final void logError(String message, Throwable cause) {
        CallFuture delegate = this.delegate;
        // Before startCall the delegate is null, so errors logged that early are dropped.
        if (delegate != null) {
            delegate.logError(message, cause);
        }
    }

    @Override
    public final CallFuture getDelegate() {
        return this.delegate;
    }

    public CallRouter(ConfigSelector provider, RealCallChannel service, Executor executor, RpcMethod methodDescriptor, CallSettings options) {
        this.serviceProvider = provider;
        this.lensRepository = service;
        this.config = methodDescriptor;
        // An executor already set in the options overrides the one passed in.
        if (options.executor() != null) {
            executor = options.executor();
        }
        this.executor = executor;
        // The options are rewritten with the chosen executor, so the delegate call and the failure
        // dispatch use the same one.
        this.options = options.withExecutor(executor);
        // This captures the context current on the thread that constructs the router, which need
        // not be the thread that later starts the call.
        this.holder = ScopedContext.current();
    }

    public static ScopedContext getHolder(CallRouter router) {
        return router.holder;
    }
}
