/*
 * Builds an Options instance from a ComponentModule. It sets the init, start and stop completables
 * to the empty completable, and the query handler, interceptors, features and metrics config to
 * their defaults, with debugging off.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultOptions {
  public static Options buildDefaultOptions(ComponentModule componentModule) {
    DebugAwareComponent debugAwareComponent = new Options().inject(componentModule);
    EmptyCompletable emptyCompletable = EmptyCompletable.INSTANCE;
    Options options = (Options) debugAwareComponent;
    options.initCompletable = emptyCompletable;
    options.startCompletable = emptyCompletable;
    options.stopCompletable = emptyCompletable;
    options.queryHandler = EmptyQueryHandler.INSTANCE;
    options.interceptors = Interceptors.NONE;
    options.features = FeatureHost.singleton(Margins.DEFAULT);
    Boolean bool = Boolean.FALSE;
    bool.getClass();
    options.debugEnabled = bool;
    options.metricsConfig = MetricsPublisherConfig.DEFAULT;
    return options;
  }
}
