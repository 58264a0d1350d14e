/*
 * Registration2 implementation with no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener implements Registration2 {
}
