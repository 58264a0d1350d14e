/*
 * Adapts a Task into an RxJava Consumer that ignores each value and runs the task once per value.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;

public final class RunnableConsumer implements Consumer {
    public final Task action;

    public RunnableConsumer(Task action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        this.action.run();
    }
}
