/*
 * Turns off Java language access checks on a given reflective field, method or constructor so it
 * can be used.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.AccessibleObject;

public final class AccessibleSetter extends AbstractSetter {
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
