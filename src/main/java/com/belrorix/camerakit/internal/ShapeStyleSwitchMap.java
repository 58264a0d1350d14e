/*
 * Table from ShapeStyle ordinal to a case number, with ROUND as 1, SQUARE as 2 and any other
 * constant as 0; each assignment is guarded so that a constant absent at run time leaves 0 instead
 * of failing class initialisation.
 */
package com.belrorix.camerakit.internal;

public abstract class ShapeStyleSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ShapeStyle;

    static {
        int[] values = new int[ShapeStyle.values().length];
        try {
            values[ShapeStyle.ROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ShapeStyle.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$ShapeStyle = values;
    }
}
