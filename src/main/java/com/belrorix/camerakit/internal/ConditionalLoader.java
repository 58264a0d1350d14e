/*
 * Turns a text input request into an observable result. A completed request yields a single
 * TextInputResult built from its id, text and options, with an empty byte payload. Any other
 * request goes to the handler's process2.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalLoader extends LambdaBase implements Function3 {
    public final TextInputRequestHandler loader;

    public ConditionalLoader(TextInputRequestHandler textInputRequestHandler) {
        super(1);
        this.loader = textInputRequestHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        TextInputRequest request = (TextInputRequest) obj;
        return request.completed ? Observable2.ofItem(new TextInputResult(request.requestId, request.text, EmptyBytes.EMPTY, request.options, JsonSerializer.INSTANCE)) : this.loader.process2(request);
    }
}
