/*
 * Decorates an Adjuster. Input, output and capability calls go straight to the delegate after null
 * checks, while applyTo and removeFrom intercept their results. An applied adjustment is returned
 * wrapped in a WrappedAdjustment that shares this wrapper's source, capabilities, store, clock and
 * scheduler, and gets a filtered view of subject. removeFrom pushes each adjustment into subject
 * before delegating, so the adjustment enters the stream that those filtered views read. After a
 * successful apply or removal, a stream from AdjustmentMappingKt.applyAdjustment is subscribed on
 * the scheduler to report the event.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import app.adjustment.Session.Adjustments.Adjuster;
import app.adjustment.Session.Adjustments.Adjustment;

import java.io.Closeable;
import java.util.Set;

public final class AdjustmentSessionWrapper implements Adjuster {
  /**
   * Every Adjuster call ends up here; the constructor requires an AdjusterImpl but stores it as
   * the interface type.
   */
  public final Adjuster delegate;
  public final Observable2 source;
  public final EventSink capabilities;
  public final Logger3 adjustmentStore;
  public final Clock clock;
  public final DisposableCell scheduler;
  /**
   * Created fresh for each wrapper; removeFrom feeds it, and each WrappedAdjustment receives a
   * filtered view of it.
   */
  public final FlushHandle subject;

  public AdjustmentSessionWrapper(
      AdjusterImpl delegate,
      Observable2 source,
      EventSink capabilities,
      AdjustmentStoreLogger adjustmentStore,
      DisposableCell scheduler) {
    // The clock is always the shared ClockSource instance; callers cannot supply their own.
    ClockSource clockSource = ClockSource.INSTANCE;
    this.delegate = delegate;
    this.source = source;
    this.capabilities = capabilities;
    this.adjustmentStore = adjustmentStore;
    this.clock = clockSource;
    this.scheduler = scheduler;
    this.subject = FlushHandle.create();
  }

  @Override
  public final Closeable processInput(ImageProcessor.Input input) {
    NullChecks2.checkNotNullParameter(input, "input");
    return this.delegate.processInput(input);
  }

  @Override
  public final Closeable createOutput(ImageProcessor.Output output) {
    NullChecks2.checkNotNullParameter(output, "output");
    return this.delegate.createOutput(output);
  }

  @Override
  public final Closeable createOutputWithOptions(ImageProcessor.Output output, Set options) {
    NullChecks2.checkNotNullParameter(output, "output");
    NullChecks2.checkNotNullParameter(options, "options");
    return this.delegate.createOutputWithOptions(output, options);
  }

  @Override
  public final Closeable observeCapabilities(Consumer onCapabilitiesRequested) {
    NullChecks2.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
    return this.delegate.observeCapabilities(onCapabilitiesRequested);
  }

  @Override
  public final Closeable createInputWithOptions(ImageProcessor.Input input, Set options) {
    NullChecks2.checkNotNullParameter(input, "input");
    NullChecks2.checkNotNullParameter(options, "options");
    return this.delegate.createInputWithOptions(input, options);
  }

  @Override
  public final void isEnabled(Adjustment adjustment, Consumer callback) {
    NullChecks2.checkNotNullParameter(adjustment, "adjustment");
    NullChecks2.checkNotNullParameter(callback, "callback");
    this.delegate.isEnabled(adjustment, callback);
  }

  @Override
  public final void applyTo(Adjustment adjustment, Consumer callback) {
    NullChecks2.checkNotNullParameter(adjustment, "adjustment");
    NullChecks2.checkNotNullParameter(callback, "callback");
    // The caller's callback is not passed on directly; onCapabilitiesResult decides what it
    // receives.
    this.delegate.applyTo(adjustment, result -> onCapabilitiesResult(callback, adjustment, this, (Adjuster.Result) result));
  }

  @Override
  public final void removeFrom(Adjustment adjustment, Consumer callback) {
    NullChecks2.checkNotNullParameter(adjustment, "adjustment");
    NullChecks2.checkNotNullParameter(callback, "callback");
    // Emitted before the delegate runs, so the filtered views see the adjustment even if the
    // removal later reports false.
    this.subject.onNext(adjustment);
    this.delegate.removeFrom(adjustment, result -> onAdjustmentResult(callback, this, adjustment, (Boolean) result));
  }

  /**
   * Unboxes the function's result; a null or non-Boolean result fails here rather than inside the
   * filter.
   */
  public static final boolean invokePredicate(Function3 function, Object value) {
    NullChecks2.checkNotNullParameter(function, "$tmp0");
    return (Boolean) function.invoke(value);
  }

  public static final void invokeOnApplied(Function3 function, Object value) {
    NullChecks2.checkNotNullParameter(function, "$tmp0");
    function.invoke(value);
  }

  public static final void invokeOnRemoved(Function3 function, Object value) {
    NullChecks2.checkNotNullParameter(function, "$tmp0");
    function.invoke(value);
  }

  /**
   * Handles the result of applyTo. An Applied result is replaced by a new Applied whose controller
   * is wrapped, an Unavailable result is passed through unchanged, and any other result type
   * reaches no callback at all.
   */
  public static final void onCapabilitiesResult(
          Consumer callback,
          Adjustment adjustment,
          AdjustmentSessionWrapper owner,
          Adjuster.Result result) {
    NullChecks2.checkNotNullParameter(callback, "$callback");
    NullChecks2.checkNotNullParameter(adjustment, "$adjustment");
    NullChecks2.checkNotNullParameter(owner, "this$0");

    if (result instanceof Adjuster.Result.Applied) {
      Adjustment.Controller controller = ((Adjuster.Result.Applied) result).getController();
      Observable2 source = owner.source;
      EventSink capabilities = owner.capabilities;
      Observable2 subject = owner.subject;
      // The predicate is bound to this particular result, so each WrappedAdjustment filters
      // subject with its own instance.
      Function3 filter = new ResultHolder(result);

      callback.accept(new Adjuster.Result.Applied(
              adjustment,
              new WrappedAdjustment(
                      adjustment,
                      controller,
                      source,
                      capabilities,
                      subject.filter(value -> invokePredicate(filter, value)).cast(Object.class),
                      owner.adjustmentStore,
                      owner.clock,
                      owner.scheduler
              )
      ));

      // Subscribed only after the callback has returned, so the caller already holds the wrapped
      // adjustment when the applied event is processed.
      AdjustmentStream stream = AdjustmentMappingKt.applyAdjustment(owner.source, adjustment);
      DisposableCell scheduler = owner.scheduler;
      Function3 onApplied = new AppliedEventFunction(owner);
      CompositeSubscriber.subscribeWith(stream, scheduler, value -> invokeOnApplied(onApplied, value));
    } else if (result instanceof Adjuster.Result.Unavailable) {
      callback.accept(result);
    }
  }

  /**
   * Handles the Boolean from removeFrom and reports it to the caller unchanged.
   */
  public static final void onAdjustmentResult(
          Consumer callback,
          AdjustmentSessionWrapper owner,
          Adjustment adjustment,
          Boolean success
  ) {
    NullChecks2.checkNotNullParameter(callback, "$callback");
    NullChecks2.checkNotNullParameter(owner, "this$0");
    NullChecks2.checkNotNullParameter(adjustment, "$adjustment");

    // The callback gets the raw value first, so a null still reaches the caller before the
    // unboxing in the if below throws NullPointerException.
    callback.accept(success);

    NullChecks2.checkNotNullExpressionValue(success, "success");

    // Only a true result triggers event reporting; false leaves nothing subscribed.
    if (success) {
      AdjustmentStream stream = AdjustmentMappingKt.applyAdjustment(owner.source, adjustment);
      DisposableCell scheduler = owner.scheduler;
      Function3 onRemoved = new ReportEventFunction(owner);
      CompositeSubscriber.subscribeWith(stream, scheduler, value -> invokeOnRemoved(onRemoved, value));
    }
  }
}
