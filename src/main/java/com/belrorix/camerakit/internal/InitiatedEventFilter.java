/*
 * Singleton function that maps a ContentEvent to a stream. An InitiatedEvent yields a single
 * optional FALSE, and any other event yields the empty completable. A non-ContentEvent argument
 * throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class InitiatedEventFilter extends Lambda implements Function1 {

    public static final InitiatedEventFilter INSTANCE = new InitiatedEventFilter();

    public InitiatedEventFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (ContentEvent) obj instanceof InitiatedEvent
                ? Observable2.justValue(OptionalValue.of(Boolean.FALSE))
                : EmptyCompletable.INSTANCE;
    }
}
