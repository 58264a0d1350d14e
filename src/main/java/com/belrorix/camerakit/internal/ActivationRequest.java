/*
 * Immutable pair of integer coordinates x and y, with value equality, a matching hash and a
 * readable string form.
 */
package com.belrorix.camerakit.internal;

public final class ActivationRequest {
    public final int x;
    public final int y;

    public ActivationRequest(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivationRequest)) {
            return false;
        }
        ActivationRequest activationRequest = (ActivationRequest) other;
        return this.x == activationRequest.x && this.y == activationRequest.y;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31*x + y; for x=2, y=5 it is
        // 67.
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "ActivationRequest(x=" + this.x + ", y=" + this.y + ')';
    }
}
