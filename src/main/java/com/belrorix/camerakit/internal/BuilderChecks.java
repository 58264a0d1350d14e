/*
 * Static precondition helpers, meant to be called at the start of a build.
 */
package com.belrorix.camerakit.internal;

/**
 * Checks of a component builder before it builds.
 */
public abstract class BuilderChecks {
    /**
     * Throws IllegalStateException naming the type when the value was never set.
     */
    public static void requireSet(Object value, Class type) {
        if (value == null) {
            // For example, a null value with type String.class throws "java.lang.String must be
            // set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
