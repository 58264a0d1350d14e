/*
 * Given a token, runs a DispatchTask3 for the stored lens on the client's computation scheduler.
 * It then emits that same token, so a chain can wait on the work and keep its input.
 */
package com.belrorix.camerakit.internal;

public final class ChainedRequestFunction extends Lambda2 implements Function3 {
    public final Object input;
    public final FilterController client;

    public ChainedRequestFunction(Object input, FilterController client) {
        super(1);
        this.input = input;
        this.client = client;
    }

    @Override
    public final Object apply(Object token) {
        // input must be a NonBlankString; anything else throws ClassCastException.
        NonBlankString lens = (NonBlankString) this.input;
        DispatchTask3 request = new DispatchTask3(client, lens);

        return AudioStream.create(request)
                .subscribeOn(client.schedulers.computation())
                .thenReturn(token);
    }
}
