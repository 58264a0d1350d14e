/*
 * Joins Runnable and Closeable into one type without adding members.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public interface ClosableRunnable extends Closeable, Runnable {
}
