/*
 * Returns its input unchanged after casting it to InputValue, so an argument of any other type
 * fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class IdentityMapper implements Mapper {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public final Object apply(Object obj) {
        InputValue inputValue = (InputValue) obj;
        Intrinsics.checkNotNullParameter(inputValue, "input");
        return inputValue;
    }
}
