/*
 * Task that, when run, publishes the selected set wrapped in a new FilterSpec to the controller's
 * event subject, on whatever thread runs it.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public final class ItemsSelectionRunnable implements Runnable {
    public final FilterController dispatcher;
    public final HashSet selected;

    public ItemsSelectionRunnable(FilterController dispatcher, HashSet selected) {
        this.dispatcher = dispatcher;
        this.selected = selected;
    }

    @Override
    public final void run() {
        this.dispatcher.eventSubject.accept(new FilterSpec(this.selected));
    }
}
