/*
 * Answers a prompt by subscribing to the session's scheduler observable, mapping each emission to
 * a CompletionSource through a PromptRequestMapper built with the prompt, the update callback and
 * a PromptSubscription that wraps onResult. It returns a Closeable wrapping the resulting
 * disposable.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import prompts.PromptComponent;

import java.io.Closeable;

public final class PromptResultHandler implements PromptComponent.Handler {
    public final InputConnectionFactory session;

    public PromptResultHandler(final InputConnectionFactory session) {
        super();
        this.session = session;
    }

    /**
     * Static bridge used by the lambda in subscribe; it casts the function's result to
     * CompletionSource and throws if the function is null.
     */
    public static final CompletionSource applyMapper(final UnaryFunction function, final Object value) {
        Intrinsics2.checkParameterNotNull(function, "$tmp0");
        return (CompletionSource) function.invoke(value);
    }

    @Override
    public final Closeable subscribe(final PromptComponent.Handler.Prompt prompt,
                                     final PromptComponent.Handler.RequestUpdate requestUpdate,
                                     final Consumer onResult) {
        Intrinsics2.checkParameterNotNull(prompt, "prompt");
        Intrinsics2.checkParameterNotNull(requestUpdate, "requestUpdate");
        Intrinsics2.checkParameterNotNull(onResult, "onResult");
        InputConnectionFactory session = this.session;
        PromptSubscription securePromptSubscription = new PromptSubscription(session, prompt, onResult);
        Observable3 observable3 = session.scheduler;

        UnaryFunction mapper = new PromptRequestMapper(session, prompt, requestUpdate, securePromptSubscription);

        // Each emission goes through applyMapper with the same mapper, and closing the returned
        // Closeable disposes the subscription made here.
        return Closeables.fromDisposable(observable3.flatMapCompletable(given0 -> applyMapper(mapper, given0)).subscribe());
    }

}
