/*
 * Describes a fixed lens source that is never updatable and whose owner package is its own package
 * name.
 */
package com.belrorix.camerakit.internal;

public final class BundledLensesSource implements LensesSource {
    public static final BundledLensesSource INSTANCE = new BundledLensesSource();

    @Override
    public final String getOwnerPackage() {
        // Delegates so that the owner and package name stay identical.
        return this.getPackageName();
    }

    @Override
    public final String getPackageName() {
        return "com.belrorix.camerakit.lenses.bundled";
    }

    @Override
    public final boolean isUpdatable() {
        return false;
    }
}
