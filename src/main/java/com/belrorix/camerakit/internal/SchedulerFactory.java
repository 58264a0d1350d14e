package com.belrorix.camerakit.internal;

/**
 * Builds named schedulers from a feature and a schedulers provider.
 */
public abstract class SchedulerFactory {

  public static final Clock createScheduler(String baseTag,
      final SchedulersProvider schedulersProvider,
      final AttributedFeature attributedFeature,
      String tag) {

    NullChecks2.checkNotNull(baseTag, "");
    NullChecks2.checkNotNull(schedulersProvider, "$schedulersProvider");
    NullChecks2.checkNotNull(attributedFeature, "$attributedFeature");
    NullChecks2.checkNotNull(tag, "tag");

    // For example, base "camera" and tag "lens" give the logger name "camera.lens"; a null or
    // empty base uses the tag alone.
    FeatureLogger attributedLogger =
        attributedFeature.createLogger(
            StringSplitter.isNullOrEmpty(baseTag) ? tag : baseTag + '.' + tag);

    return new SchedulerWrapper(attributedLogger, schedulersProvider.context);
  }

  public static TrackProvider schedulerProvider(
      final AttributedFeature attributedFeature,
      final SchedulersProvider schedulersProvider,
      final String baseTag) {
    // The returned lambda captures the feature, the provider and the base tag, and builds a new
    // scheduler each time it is called with a tag.
    return tag -> SchedulerFactory.createScheduler(baseTag, schedulersProvider, attributedFeature, tag);
  }
}
