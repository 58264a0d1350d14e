/*
 * Minimal queue contract with offer, poll, isEmpty and clear operations.
 */
package com.belrorix.camerakit.internal;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
