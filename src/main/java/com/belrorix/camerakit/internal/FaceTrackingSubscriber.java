/*
 * Answers media pick requests with a live, accumulating list of items. For a multiple-item request
 * it picks a data source from the requested kinds, builds a MediaQuery on the scheduler, and maps
 * the query's notifier events. When video is requested, those events go through face finding
 * first. Every event is then folded into an ItemsResult that is passed to onResult. Face finding
 * takes a FaceFinder from faceFinderFactory for each subscription to its finder source and closes
 * it when that subscription is disposed. Other requirement types get a no-op Closeable and no
 * result.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.MediaPicking.Media.Picker;

import java.io.Closeable;
import java.util.Objects;
import java.util.Set;

public final class FaceTrackingSubscriber implements Picker {

  public final ContentResolverDataSource primarySource;
  public final FaceFindingMediaDataSource secondarySource;
  public final NonVisualMediaDataSource fallbackSource;
  public final Provider2 faceFinderFactory;
  public final WorkScheduler scheduler;
  public final Picker.PickResult.ItemsResult initialState;
  /**
   * Pass-through transformer used by compose when no video is requested, in place of face finding.
   */
  public final EmptyNotifier itemsResult;

  public FaceTrackingSubscriber(
          ContentResolverDataSource mediaDataSource,
          FaceFindingMediaDataSource faceFindingMediaDataSource,
          NonVisualMediaDataSource nonVisualMediaDataSource,
          FaceFinderFactory faceFinderFactory,
          Disposable3 scheduler) {
    // Only the factory and the scheduler are checked; the three data sources may be null here.
    NullChecks2.checkNotNullParameter(faceFinderFactory, "faceFinderFactory");
    NullChecks2.checkNotNullParameter(scheduler, "scheduler");
    this.primarySource = mediaDataSource;
    this.secondarySource = faceFindingMediaDataSource;
    this.fallbackSource = nonVisualMediaDataSource;
    this.faceFinderFactory = faceFinderFactory;
    this.scheduler = scheduler;
    // Seed for the accumulation: an empty item list with a null second value.
    this.initialState = new Picker.PickResult.ItemsResult(EmptyLists.INSTANCE, null);
    this.itemsResult = EmptyNotifier.INSTANCE;
  }

  @Override
  public final Closeable pick(Picker.Requirements requirements, Consumer onResult) {
    NullChecks2.checkNotNullParameter(requirements, "requirements");
    NullChecks2.checkNotNullParameter(onResult, "onResult");

    if (requirements instanceof Picker.Requirements.MultipleMediaItems) {
      Set kinds = ((Picker.Requirements.MultipleMediaItems) requirements).getMediaTypes();
      // a single visual or audio kind picks its own source, anything else falls back
      SourceConfig config = CallFactory.newCall(
              kinds.size() == 1 && CollectionUtils.first(kinds) instanceof Picker.Requirements.MediaKind.VisualKind ? primarySource
              : kinds.size() == 1 && CollectionUtils.first(kinds) instanceof Picker.Requirements.MediaKind.AudioKind ? secondarySource
              : fallbackSource);

      WorkScheduler scheduler = this.scheduler;
      NullChecks2.checkNotNullParameter(scheduler, "scheduler");
      MediaQuery query = new MediaQuery(
              config.source,
              scheduler,
              config.options,
              config.selection
      );

      // The state also serves as the page loader that face finding calls; see createNotifier.
      FilterState state = new FilterState(query);
      StreamTransformer transformer;

      // face finding only runs when video items are requested
      if (kinds.contains(Picker.Requirements.MediaKind.VisualKind.VideoKind.INSTANCE)) {
        transformer = this.createNotifier(state, NoOpDispatcher.INSTANCE);
      }
      else {
        transformer = this.itemsResult;
      }

      // if the query already finished, nothing more is emitted
      Observable2 notifier;
      // The flag is read once, when pick is called, not again for each subscription.
      if (query.finished.get()) {
        notifier = EmptyObservable.INSTANCE;
      }
      else {
        // The notifier is only created lazily on this branch, when the query has not finished.
        Object value = query.notifierLazy.getValue();
        NullChecks2.checkNotNullExpressionValue(value, "<get-notifier>(...)");
        notifier = (Observable2) value;
      }

      Function3 notifierMapper = new NotifierMapper(query);
      Observable2 loadedResults = notifier.map(value -> mapToNotifier(notifierMapper, value)).compose(transformer);
      Picker.PickResult.ItemsResult initial = this.initialState;

      BinaryFunction accumulator = new ItemAccumulator(query);
      // Each mapped event is combined with the previous ItemsResult by ItemAccumulator, starting
      // from initialState.
      AccumulatedObservable itemsResults = loadedResults.scan(initial,
              (acc, value) -> invokeAccumulator(accumulator, (Picker.PickResult.ItemsResult) acc, value));
      Observable2 observable = new SequenceObservable(itemsResults);
      Function3 resultConsumer = new ResultConsumer(onResult);

      return DisposableUtils.toCloseable(
              observable.subscribe(value -> consumeResult(resultConsumer, value))
      );
    }
    // Requirements other than MultipleMediaItems produce no result: onResult is never called and
    // the returned Closeable does nothing.
    requirements.toString();
    return FaceTrackingSubscriber::noop;
  }

  /**
   * Each application of the transformer creates a new face finder source. switchMap moves to the
   * stream that FaceFindingMapper builds from the emitted finder, the upstream events, the
   * predicate and the page loader.
   */
  public static final StreamSource findFacesFor(FaceTrackingSubscriber owner, Function3 shouldFindFacesFor, Provider2 loadNextPage, Observable2 upstream) {
    NullChecks2.checkNotNullParameter(owner, "this$0");
    NullChecks2.checkNotNullParameter(shouldFindFacesFor, "$shouldFindFacesFor");
    NullChecks2.checkNotNullParameter(loadNextPage, "$loadNextPage");
    Observable2 faceFinders = owner.createFaceFinderSource();
    Function3 finderMapper = new FaceFindingMapper(upstream, shouldFindFacesFor, loadNextPage);
    return faceFinders.switchMap(value -> invokeFinder(finderMapper, value));
  }

  public static final StreamSource invokeFinder(Function3 loadNextPage, Object object) {
    NullChecks2.checkNotNullParameter(loadNextPage, "$tmp0");
    return (StreamSource) loadNextPage.invoke(object);
  }

  public static final Picker.PickResult.ItemsResult invokeAccumulator(BinaryFunction accumulator, Picker.PickResult.ItemsResult itemsResult, Object object) {
    NullChecks2.checkNotNullParameter(accumulator, "$tmp0");
    return (Picker.PickResult.ItemsResult) accumulator.invoke(itemsResult, object);
  }

  /**
   * Does nothing if the subscriber has already disposed. The close action is registered before
   * onSuccess, so the finder is closed on disposal even if that happens during delivery.
   */
  public static final void setupFaceFinder(FaceTrackingSubscriber owner, ContentListener listener) {
    NullChecks2.checkNotNullParameter(owner, "this$0");
    EventEmitter emitter = (EventEmitter) listener;
    if (emitter.isDisposed()) {
      return;
    }
    FaceFinder finder = (FaceFinder) owner.faceFinderFactory.get();
    Objects.toString(finder);
    ErrorReporter2Holder.setCancellable(emitter, Disposable2.fromAction(() -> closeFaceFinder(finder)));
    emitter.onSuccess(finder);
  }

  /**
   * Rethrows any failure from close, checked ones included, without declaring it.
   */
  public static final void closeFaceFinder(FaceFinder faceFinder) {
    try {
      NullChecks2.checkNotNullParameter(faceFinder, "$faceFinder");
      faceFinder.close();
      faceFinder.toString();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static final CameraRollEvent mapToNotifier(Function3 mapper, Object value) {
    NullChecks2.checkNotNullParameter(mapper, "$tmp0");
    return (CameraRollEvent) mapper.invoke(value);
  }

  public static final void noop() {}

  public static final void consumeResult(Function3 consumer, Object value) {
    NullChecks2.checkNotNullParameter(consumer, "$tmp0");
    consumer.invoke(value);
  }

  /**
   * The state acts as the Provider2 that loads the next page; pick passes NoOpDispatcher.INSTANCE
   * as the predicate.
   */
  public final StreamTransformer createNotifier(FilterState state, Function3 shouldFindFacesFor) {
    Provider2 loadNextPage = state;
    return upstream -> findFacesFor(this, shouldFindFacesFor, loadNextPage, upstream);
  }

  public final CreateObservable createFaceFinderSource() {
    return Observable2.create(emitter -> setupFaceFinder(this, emitter));
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
