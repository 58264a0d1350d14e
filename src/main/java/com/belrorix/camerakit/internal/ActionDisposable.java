/*
 * Wraps a Task in a ValueHolder3 so that the task runs when onValue fires, and reports disposal
 * state and the held value in toString.
 */
package com.belrorix.camerakit.internal;

public final class ActionDisposable extends ValueHolder3 {

    public ActionDisposable(Task task) {
        super(task);
    }

    @Override
    public final void onValue(Object obj) {
        // Runs the held task; any throwable is passed through ExceptionUtils.propagate.
        Task task = (Task) obj;
        try {
            task.run();
        } catch (Throwable th) {
            // Checked and unchecked throwables both leave through the propagate helper, so callers
            // see a single exception path.
            throw ExceptionUtils.propagate(th);
        }
    }

    @Override
    public final String toString() {
        return "ActionDisposable(disposed=" + isDisposed() + ", " + get() + ")";
    }
}
