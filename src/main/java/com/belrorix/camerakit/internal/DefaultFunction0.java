/*
 * A single shared DiscardedArgument instance, built with argument 0 and kept in INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultFunction0 extends DiscardedArgument {
    public static final DefaultFunction0 INSTANCE = new DefaultFunction0();

    public DefaultFunction0() {
        super(0);
    }
}
