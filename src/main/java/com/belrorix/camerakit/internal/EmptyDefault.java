/*
 * Shared singleton instance of OrdinalBase, built with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDefault extends OrdinalBase {
    public static final EmptyDefault INSTANCE = new EmptyDefault();

    public EmptyDefault() {
        super(0);
    }
}
