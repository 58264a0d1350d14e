/*
 * Stateless subscription and fusion queue that is always empty: poll returns null, clear and
 * cancel do nothing, requests are only validated, and offer throws.
 */
package com.belrorix.camerakit.internal;

public enum EmptyState implements FusedSubscription {
    INSTANCE;

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public int requestFusion(int i) {
        // Grants asynchronous fusion only if bit 2 is asked for; e.g. 3 yields 2, 1 yields 0.
        return i & 2;
    }

    @Override
    public String toString() {
        return "EmptySubscription";
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void request(long j) {
        RequestValidator.validate(j);
    }

    @Override
    public void cancel() {
    }
}
