/*
 * One shared DiscardedArgument, built with 0 and adding no behaviour.
 */
package com.belrorix.camerakit.internal;

public final class EmptyMarker extends DiscardedArgument {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    public EmptyMarker() {
        super(0);
    }
}
