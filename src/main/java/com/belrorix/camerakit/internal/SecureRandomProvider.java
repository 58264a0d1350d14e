/*
 * Returns the SecureRandom held in SecureRandomHolder.random.
 */
package com.belrorix.camerakit.internal;

import java.security.SecureRandom;

public abstract class SecureRandomProvider {
    public static SecureRandom get() {
        return SecureRandomHolder.random;
    }
}
