/*
 * Lists three appearance modes: appear first, appear last, or disabled.
 */
package com.belrorix.camerakit.internal;

public enum AppearanceMode {
    APPEAR_FIRST,
    APPEAR_LAST,
    DISABLED,
}
