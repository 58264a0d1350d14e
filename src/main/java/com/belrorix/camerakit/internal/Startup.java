package com.belrorix.camerakit.internal;

public abstract class Startup {

    /* Taken from the clock when the class is loaded. */
    public static final int SEED = ((int) System.currentTimeMillis());
}
