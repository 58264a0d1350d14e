/*
 * For each cache event that is not yet disposed, the handler builds a post-action task carrying
 * the event, the transformer, both stored values, the error handler and the action. It schedules
 * the task on the event source and sets the returned handle into the event.
 */
package com.belrorix.camerakit.internal;

/**
 * Schedules the result action for each event whose emitter is not yet disposed.
 */
public final class ResultHandler implements EventHandler {

    public final CacheStore eventSource;
    public final ValueProvider3 transformer;
    public final Object first;
    public final UnaryFunction action;
    public final Cache errorHandler;
    public final Object second;

    /**
     * Parameter order matches the task constructor used in handle.
     */
    public ResultHandler(CacheStore eventSource,
                         ValueProvider3 transformer,
                         Object first,
                         Cache errorHandler,
                         Object second,
                         UnaryFunction action) {
        this.eventSource = eventSource;
        this.transformer = transformer;
        this.first = first;
        this.second = second;
        this.action = action;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void handle(CacheEvent event) {
        // The cast assumes every event delivered here is a success callback disposable.
        SuccessCallbackDisposable cause = (SuccessCallbackDisposable) event;
        // A disposed event is skipped so no task is scheduled for it.
        if (cause.isDisposed()) {
            return;
        }
        CacheStore eventSource = this.eventSource;
        PostCoreActionWithResult task =
                new PostCoreActionWithResult(
                        cause, transformer, first, errorHandler, second, action);
        eventSource.getClass();
        // The event ends up holding the handle of the task it triggered.
        DisposableUtils.set(cause, eventSource.schedule(task));
    }
}
