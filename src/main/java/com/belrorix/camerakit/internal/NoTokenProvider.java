/*
 * The private constructor keeps INSTANCE the only instance, so it can be recognised by identity.
 */
package com.belrorix.camerakit.internal;

/**
 * Stands where the application has no API token.
 */
public final class NoTokenProvider implements TokenProvider {
    public static final NoTokenProvider INSTANCE = new NoTokenProvider();

    private NoTokenProvider() {
    }
}
