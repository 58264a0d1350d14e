/*
 * Its constructor only requires that the given reflective Field is non-null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;

public final class FieldHolder {
    public FieldHolder(Field field) {
        Preconditions4.checkNotNull(field);
    }
}
