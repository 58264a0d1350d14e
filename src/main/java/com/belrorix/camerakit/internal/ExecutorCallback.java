/*
 * Callback subtype that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ExecutorCallback extends Callback {
}
