/*
 * Stateless Policy implementation shared through a single INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultPolicy2 implements Policy {

    public static final DefaultPolicy2 INSTANCE =
            new DefaultPolicy2();
}
