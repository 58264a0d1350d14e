/*
 * Wraps a value's toString text as NonBlankString, or returns AbsentValue when the value is null
 * or its text is blank.
 */
package com.belrorix.camerakit.internal;

public abstract class NullableValueMapper {
    public static AbstractBase4 from(Object value) {
        if (value == null) {
            return AbsentValue.INSTANCE;
        }
        String json = value.toString();
        return Coverage.isBlank(json) ? AbsentValue.INSTANCE : new NonBlankString(json);
    }
}
