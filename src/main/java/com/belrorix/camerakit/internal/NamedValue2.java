/*
 * Abstract matcher base carrying a required name, which toString returns as is; a null name is
 * rejected in the constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class NamedValue2 extends CharMatcherBase {
    public final String name;

    public NamedValue2(final String name) {
        this.name = (String) Preconditions3.requireNonNull(name);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
