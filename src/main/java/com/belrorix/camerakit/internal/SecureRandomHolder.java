/*
 * Shares one SecureRandom instance, created at class load, across callers.
 */
package com.belrorix.camerakit.internal;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

    public static final SecureRandom random = new SecureRandom();
}
