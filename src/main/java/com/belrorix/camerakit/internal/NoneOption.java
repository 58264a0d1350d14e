/*
 * Singleton Option with no members of its own; its constructor passes 0 to Option.
 */
package com.belrorix.camerakit.internal;

public final class NoneOption extends Option {
    public static final NoneOption INSTANCE = new NoneOption();

    public NoneOption() {
        super(0);
    }
}
