/*
 * Presents a fixed array as a pollable queue for one subscriber. poll hands out elements in index
 * order, clear jumps straight to the end, and unsubscribe only raises the done flag that
 * isUnsubscribed reports. Fusion is granted only when the requested mode has bit 1 set, and the
 * answer is then 1.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class ArrayFusionQueue extends FusionQueueBase {
    public boolean fused;
    public final Object[] items;
    /**
     * Runs from 0 up to items.length; equal to the length means empty, which is also how clear
     * works.
     */
    public int readIndex;
    public final ResultObserver2 subscriber;
    public volatile boolean done;

    @Override
    public final boolean isUnsubscribed() {
        return this.done;
    }


    public ArrayFusionQueue(ResultObserver2 subscriber, Object[] array) {
        this.subscriber = subscriber;
        this.items = array;
    }

    @Override
    public final int requestFusion(int requestedFusionMode) {
        if ((requestedFusionMode & 1) != 0) {
            this.fused = true;
            return 1;
        }
        return 0;
    }

    @Override
    public final void unsubscribe() {
        this.done = true;
    }

    @Override
    public final void clear() {
        this.readIndex = this.items.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.readIndex == this.items.length;
    }

    @Override
    public final Object poll() {
        int i = this.readIndex;
        Object[] objArr = this.items;
        if (i == objArr.length) {
            return null;
        }
        this.readIndex = i + 1;
        Object obj = objArr[i];
        // A null element throws NullPointerException after readIndex has already moved past it.
        Objects.requireNonNull(obj, "The array element is null");
        return obj;
    }
}
