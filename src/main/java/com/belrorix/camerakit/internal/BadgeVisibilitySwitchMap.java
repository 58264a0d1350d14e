/*
 * Builds a lookup from each Badge Visibility constant's ordinal to a fixed case number (NEVER 1,
 * ALWAYS 2, WHEN_DISMISSED_OR_MISSING 3) so a switch can branch on plain ints. Each store is
 * guarded, so a constant missing at run time is skipped and its slot stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class BadgeVisibilitySwitchMap {
    public static final int[] $SwitchMap$config$Settings$Badge$Visibility;

    static {
        int[] map = new int[config.Settings.Badge.Visibility.values().length];
        try {
            map[config.Settings.Badge.Visibility.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[config.Settings.Badge.Visibility.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[config.Settings.Badge.Visibility.WHEN_DISMISSED_OR_MISSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$config$Settings$Badge$Visibility = map;
    }
}
