/*
 * Abstract source of a primary and a secondary Uri2. The int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaPairProvider {
    public MediaPairProvider() {
    }

    public MediaPairProvider(int i) {
        this();
    }

    public abstract Uri2 getPrimary();

    public abstract Uri2 getSecondary();
}
