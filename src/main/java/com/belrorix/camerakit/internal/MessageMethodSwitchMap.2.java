/*
 * Lookup table from each kj1 constant's ordinal to a switch case from 1 to 7, filled once when the
 * class loads.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageMethodSwitchMap {
    // Maps each kj1 ordinal to its switch case index.
    public static final int[] $SwitchMap$com$snap$camerakit$internal$kj1 = new int[kj1.values().length];

    static {
        // Cases follow the order listed: NEW_MUTABLE_INSTANCE is 1, NEW_BUILDER 2, and so on up to
        // SET_MEMOIZED_IS_INITIALIZED as 7.
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[kj1.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // Each try catches NoSuchFieldError, so a constant absent at run time leaves its slot at 0
        // instead of stopping class loading.
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[kj1.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[kj1.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[kj1.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // If GET_PARSER has ordinal 4, index 4 of the table holds 5.
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[kj1.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[kj1.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Any kj1 constant not listed keeps 0 in the table, which matches none of these cases.
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[kj1.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
