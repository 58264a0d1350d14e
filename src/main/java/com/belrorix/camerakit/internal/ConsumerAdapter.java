/*
 * Wraps a Function3 as a Function that passes each item, with the action, to
 * ViewStateStream.ignoreValue and returns null.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerAdapter implements Function {

    public final Function3 action;

    public ConsumerAdapter(Function3 action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object item) {
        ViewStateStream.ignoreValue(action, item);
        return null;
    }
}
