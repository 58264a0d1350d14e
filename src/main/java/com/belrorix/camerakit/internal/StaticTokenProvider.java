/*
 * Both the token and its origin are fixed at construction.
 */
package com.belrorix.camerakit.internal;

/**
 * Provides one fixed API token.
 */
public final class StaticTokenProvider implements TokenProvider {
    public final String token;
    public final TokenOrigin origin;

    public StaticTokenProvider(String token, TokenOrigin origin) {
        this.token = token;
        this.origin = origin;
    }
}
