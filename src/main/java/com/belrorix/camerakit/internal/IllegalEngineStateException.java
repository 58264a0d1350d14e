/*
 * Unchecked IllegalStateException subtype that adds no members.
 */
package com.belrorix.camerakit.internal;

public final class IllegalEngineStateException extends IllegalStateException {
}
