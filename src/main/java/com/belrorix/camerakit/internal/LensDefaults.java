/*
 * Holds one shared default LensOption, built from two STRING field types and two empty strings.
 */
package com.belrorix.camerakit.internal;

public abstract class LensDefaults {
    public static final LensOption DEFAULT_OPTION = new LensOption(FieldType.STRING, "", FieldType.STRING, "");
}
