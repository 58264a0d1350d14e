/*
 * ProviderType with no members, shared through its single INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class NoOpProvider2 implements ProviderType {
    public static final NoOpProvider2 INSTANCE = new NoOpProvider2();
}
