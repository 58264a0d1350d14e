package com.belrorix.camerakit.internal;

public final class wv1 extends ja2 {

    /**
     * Single shared instance, built with super(0) and no further state.
     */
    public static final wv1 a = new wv1();

    public wv1() {
        super(0);
    }
}
