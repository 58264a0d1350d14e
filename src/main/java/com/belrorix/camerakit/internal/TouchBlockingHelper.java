package com.belrorix.camerakit.internal;

public abstract class TouchBlockingHelper {
    public static final float[] ZERO_POINT = {0f, 0f};

    /**
     * Helper for consumer to determine whether to block target touch events.
     *
     * @param store the store whose lens core is asked to block touch events
     * @param x x-coordinate of the touch
     * @param y y-coordinate of the touch
     * @param pointerId id of the touch pointer
     * @return whether to consume the touch event or not
     */
    public static final boolean shouldBlockTouch(CacheStore store, float x, float y, int pointerId) {
        boolean hasInteractiveState = !store.closed;
        CoreHolder eventDispatcher = store.coreHolder;
        Boolean shouldBlockTouch = null;

        if (eventDispatcher.lazyCore.isInitialized() && hasInteractiveState) {
            shouldBlockTouch = ((ResultHolder) eventDispatcher.lazyCore.getValue()).delegate.shouldBlockTouch(x, y, pointerId);
        }

        return shouldBlockTouch != null ? shouldBlockTouch : false;
    }

}
