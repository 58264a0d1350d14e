/*
 * Builds three ordinal lookups for switches. For ItemShape and BorderShape, ROUND maps to 1 and
 * SQUARE to 2; for LoadingIndicator, SPINNER maps to 1 and PROGRESS to 2. Each array is as long as
 * its enum's constant list, and any slot not assigned stays 0, including one whose constant is
 * missing at run time.
 */
package com.belrorix.camerakit.internal;

public abstract class ShapeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ItemShape;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$BorderShape;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$LoadingIndicator;

    static {
        // Case numbers restart at 1 for each enum, so the same int stands for different constants
        // in different arrays.
        int[] itemShapes = new int[ItemShape.values().length];
        try {
            itemShapes[ItemShape.ROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemShapes[ItemShape.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$ItemShape = itemShapes;
        int[] borderShapes = new int[BorderShape.values().length];
        try {
            borderShapes[BorderShape.ROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            borderShapes[BorderShape.SQUARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$BorderShape = borderShapes;
        int[] indicators = new int[LoadingIndicator.values().length];
        try {
            indicators[LoadingIndicator.SPINNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indicators[LoadingIndicator.PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$LoadingIndicator = indicators;
    }
}
