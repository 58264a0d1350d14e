/*
 * Holds a Runnable in its ValueHolder3 base; onValue casts the value it is given to Runnable and
 * runs it.
 */
package com.belrorix.camerakit.internal;

public final class RunnableDisposable extends ValueHolder3 {
    public RunnableDisposable(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void onValue(Object value) {
        ((Runnable) value).run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RunnableDisposable(disposed=");
        sb.append(isDisposed());
        sb.append(", ");
        // Prints "null" when get() returns null.
        sb.append(String.valueOf((Object) get()));
        sb.append(")");
        return sb.toString();
    }
}
