package com.belrorix.camerakit.internal;

/**
 * Source of the API token that the session is authorised with.
 */
public interface TokenProvider {
}
