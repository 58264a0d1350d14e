package dsl

import java.io.Closeable

/**
 * DSL versions of configuration callbacks.
 *
 * These extensions allow Kotlin callers to use lambdas/trailing lambdas
 * for cleaner configuration syntax.
 */

/*
 * ========================================================================
 * Lambda config methods
 * ========================================================================
 */

/**
 * Configures the renderer with the given [withConfiguration] lambda.
 *
 * @param withConfiguration Lambda to configure the renderer.
 * @return The builder returned by [LensComponentBuilder.onLensSelected].
 */
fun LensComponentBuilder.configureRequest(
    withConfiguration: (LensRenderer.Config) -> Unit,
): LensComponentBuilder {
    // The lambda literal lets onLensSelected receive its own callback type rather than the
    // function value itself. The builder it returns is handed back so calls can be chained.
    return onLensSelected { config: LensRenderer.Config -> withConfiguration(config) }
}

/**
 * Subscribes to results with a lambda callback.
 *
 * @param callback Lambda to handle the result.
 * @return A closeable subscription that should be closed when done.
 */
fun LensActivator2.subscribeCallback(
    callback: (result: ActivationResult2) -> Unit,
): Closeable = subscribe { result -> callback(result) }

/**
 * Fetches a lens with a lambda callback.
 *
 * @param lens The lens to fetch.
 * @param block Lambda to handle the load result.
 * @return A closeable subscription that should be closed when done.
 */
fun LensLoader.observeLens(lens: LensLoader.LensInfo, block: (result: LoadResult?) -> Unit): Closeable = fetchLens(lens) { loadResult -> block(loadResult) }

/**
 * Subscribes to events with a lambda callback.
 *
 * @param onEvent Lambda to handle events.
 * @return A closeable subscription that should be closed when done.
 */
fun LensRenderer.subscribeEvents(onEvent: (RendererState) -> Unit): Closeable = subscribe { rendererEvent -> onEvent(rendererEvent) }

/**
 * Processes input with a lambda callback.
 *
 * @param onResult Lambda to handle lens processing results.
 * @return A closeable to cancel the request.
 */
fun LensProcessor.observeResults(queryCriteria: LensProcessor.LensSelection, onResult: (result: LensesState) -> Unit): Closeable = process(queryCriteria) { lensesState -> onResult(lensesState) }

/*
 * ========================================================================
 * State Handling
 * ========================================================================
 */

/**
 * Passes [block] to [onActive].
 */
fun ActivationResult2.applyActive(block: (ActiveState) -> Unit) = onActive { block(it) }

/**
 * Passes [block] to [onIdleActive].
 */
fun ActivationResult2.applyIdleActive(block: (ActiveState.IdleActive) -> Unit) = onIdleActive { block(it) }

/**
 * Passes [block] to [onWithLens].
 */
fun ActivationResult2.applyWithLens(block: (ActiveState.WithLens) -> Unit) = onWithLens { block(it) }

/**
 * Passes [block] to [onApplied].
 */
fun RendererState.applyApplied(block: (RendererState.Applied) -> Unit) = onApplied { block(it) }

/**
 * Passes [block] to [onDeactivated].
 */
fun ActivationResult2.applyDeactivated(block: (Deactivated) -> Unit) = onDeactivated { block(it) }

/**
 * Passes [block] to [onResults].
 * @param block Receives the list of results.
 */
fun LensesState.applyList(block: (List<*>) -> Unit) = onResults { block(it) }

/**
 * Passes [block] to [onIdle].
 */
fun RendererState.applyIdle(block: (RendererState.Idle) -> Unit) = onIdle { block(it) }

/* ========================================================================
 * CLASS: LensComponentBuilder
 * ======================================================================== */

/**
 * Configures the activation callback with the given [withConfiguration] lambda.
 *
 * @param withConfiguration Lambda to configure.
 * @return The builder returned by [LensComponentBuilder.onActivation].
 */
fun LensComponentBuilder.configureDefault(withConfiguration: (DefaultConfig) -> Unit): LensComponentBuilder =
    onActivation { activationResult ->  withConfiguration(activationResult) }

/**
 * Configures the renderer state callback with the given [withConfiguration] lambda.
 *
 * @param withConfiguration Lambda to configure.
 * @return The builder returned by [LensComponentBuilder.onRendererState].
 */
fun LensComponentBuilder.configureRendererState(withConfiguration: (LensView?) -> Unit): LensComponentBuilder {
    // LensView? stays nullable end to end, and null is passed straight through, so
    // withConfiguration must handle it.
    return onRendererState { rendererState: LensView? -> withConfiguration(rendererState) }
}

/**
 * Configures the Lens loading state with the given [withConfiguration] lambda.
 *
 * @param withConfiguration Lambda to configure all states.
 * @return The builder returned by [LensComponentBuilder.onLoadState].
 */
fun LensComponentBuilder.configureLoadState(withConfiguration: (LoadState) -> Unit): LensComponentBuilder {
    // Every state from onLoadState is forwarded unchanged, on the thread onLoadState calls back
    // on, since no thread switch happens here.
    return onLoadState { loadState -> withConfiguration(loadState) }
}

/**
 * Configures the Visibility callback with the given [withConfiguration] lambda.
 *
 * @param withConfiguration Lambda to configure the Visibility State.
 * @return The builder returned by [LensComponentBuilder.onVisibilityChanged].
 */
fun LensComponentBuilder.configureVisibility(withConfiguration: (ShareIntents) -> Unit): LensComponentBuilder {
    // No filtering or dedup is done here, so each callback from onVisibilityChanged reaches
    // withConfiguration with the same value.
    return onVisibilityChanged { visibilityState -> withConfiguration(visibilityState) }
}

/**
 * Configures the error callback with the given [withConfiguration] lambda.
 *
 * @param withConfiguration Lambda to configure all error states.
 * @return The builder returned by [LensComponentBuilder.onError].
 */
fun LensComponentBuilder.configureErrors(withConfiguration: (Prefs) -> Unit): LensComponentBuilder {
    // Each error is forwarded as-is and nothing is caught here, so an exception thrown by
    // withConfiguration reaches whatever invokes the onError callback.
    return onError { prefs -> withConfiguration(prefs) }
}
