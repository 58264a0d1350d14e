/*
 * Three visibility levels, plus a companion object held in a static field.
 */
package com.belrorix.camerakit.internal;

public enum Visibility {
    PUBLIC,
    PRIVATE,
    DEV;

    public static final VisibilityCompanion LOG = new VisibilityCompanion();
}
