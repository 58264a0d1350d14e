/*
 * Builds two lookup tables from enum ordinal to a 1-based case number, one for KeyboardType and
 * one for ReturnKeyType, for use in switch statements. Slots not assigned stay 0. Each assignment
 * sits in its own try block that swallows NoSuchFieldError, so a missing constant leaves just its
 * slot at 0 rather than failing class setup.
 */
package com.belrorix.camerakit.internal;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$KeyboardType;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ReturnKeyType;

    static {
        // Sized by values().length so every ordinal has a slot, e.g. KeyboardType.Url maps to 4.
        int[] keyboardTypes = new int[KeyboardType.values().length];
        try {
            keyboardTypes[KeyboardType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            keyboardTypes[KeyboardType.Number.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            keyboardTypes[KeyboardType.Phone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            keyboardTypes[KeyboardType.Url.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$KeyboardType = keyboardTypes;
        // Same scheme for return keys, e.g. ReturnKeyType.Search maps to 5 and Send to 6.
        int[] returnKeyTypes = new int[ReturnKeyType.values().length];
        try {
            returnKeyTypes[ReturnKeyType.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Go.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Next.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Return.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Search.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            returnKeyTypes[ReturnKeyType.Send.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$ReturnKeyType = returnKeyTypes;
    }
}
