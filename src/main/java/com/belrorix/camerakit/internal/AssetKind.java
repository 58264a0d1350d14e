/*
 * Enum with three constants: ICON, ASSET and CONTENT.
 */
package com.belrorix.camerakit.internal;

public enum AssetKind {
    ICON,
    ASSET,
    CONTENT
}
