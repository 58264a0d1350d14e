/*
 * Implements Registration2 without declaring any members of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStreamConsumer implements Registration2 {
}
