/*
 * Single shared AbstractBaseUnit instance, built with zero, that adds no members.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCallback extends AbstractBaseUnit {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }
}
