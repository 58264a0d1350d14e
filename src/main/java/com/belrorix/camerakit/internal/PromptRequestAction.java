/*
 * Defers a prompt load. It stores a prompt source, input, options and consumer. On each invoke it
 * asks the source to load that input with those options and consumer, and wraps the returned
 * handle through DisposableUtils.wrap.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import media.Prompts;

public final class PromptRequestAction extends LambdaBase implements NetworkReachabilityProvider {

    public final Prompts.PromptSource promptSource;

    public final Prompts.PromptSource.PromptInput promptInput;

    public final Prompts.PromptSource.PromptOptions promptOptions;

    public final Consumer consumer;

    public PromptRequestAction(Prompts.PromptSource source, Prompts.PromptSource.PromptInput input, Prompts.PromptSource.PromptOptions options, Consumer consumer) {
        super(0);
        this.promptSource = source;
        this.promptInput = input;
        this.promptOptions = options;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        Prompts.PromptSource source = this.promptSource;
        Prompts.PromptSource.PromptInput prompt = this.promptInput;
        // Only the input is checked for null here; the options and consumer are passed through
        // unchecked.
        Intrinsics2.checkNotNullExpressionValue(prompt, "prompt");
        return DisposableUtils.wrap(source.load(prompt, this.promptOptions, this.consumer));
    }

}
