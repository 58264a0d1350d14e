/*
 * Implements DisposableMarker without adding any state or members.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDisposable implements DisposableMarker {
}
