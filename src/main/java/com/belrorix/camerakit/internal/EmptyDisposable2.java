/*
 * Releasable implementation with no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDisposable2 implements Releasable {
}
