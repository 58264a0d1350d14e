/*
 * Two-argument predicate deciding whether two objects match.
 */
package com.belrorix.camerakit.internal;

public interface EqualityChecker {
    boolean matches(Object obj, Object obj2);
}
