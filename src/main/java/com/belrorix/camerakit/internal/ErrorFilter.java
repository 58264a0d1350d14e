/*
 * Predicate over throwables: accepts reports whether a given error passes the filter.
 */
package com.belrorix.camerakit.internal;

public interface ErrorFilter {
    boolean accepts(Throwable th);
}
