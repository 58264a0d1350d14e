/*
 * Value that pairs an ItemWithKey request with a CountedBase render position. The request's key is
 * passed to ComponentHolder2 on construction, and create returns the stored request instead of
 * building a new one. Equality and hashing both use the request and the render position.
 */
package com.belrorix.camerakit.internal;

public final class Layer extends ComponentHolder2 {
    public final ItemWithKey request;
    public final CountedBase renderPosition;

    public Layer(ItemWithKey request, CountedBase renderPosition) {
        // getKey is called before any field is set, so a null request throws NullPointerException
        // right here.
        super(request.getKey(), 0);
        this.request = request;
        this.renderPosition = renderPosition;
    }

    @Override
    public final ItemWithKey create() {
        return this.request;
    }

    @Override
    public final String toString() {
        return "Layer(request=" + this.request + ", renderPosition=" + this.renderPosition + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the fields as request*31 + renderPosition, which matches equals comparing both
        // fields.
        int result = this.request.hashCode() * 31;
        return result + this.renderPosition.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Layer)) {
            return false;
        } else {
            Layer that = (Layer) other;
            if (!Intrinsics2.areEqual(this.request, that.request)) {
                return false;
            } else {
                return Intrinsics2.areEqual(this.renderPosition, that.renderPosition);
            }
        }
    }
}
