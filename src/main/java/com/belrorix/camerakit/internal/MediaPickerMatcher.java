/*
 * Singleton predicate that matches any MediaPickerEvent instance; null and other types do not
 * match.
 */
package com.belrorix.camerakit.internal;

public final class MediaPickerMatcher implements Predicate {
    public static final MediaPickerMatcher INSTANCE = new MediaPickerMatcher();

    @Override
    public final boolean matches(Object obj) {
        return obj instanceof MediaPickerEvent;
    }
}
