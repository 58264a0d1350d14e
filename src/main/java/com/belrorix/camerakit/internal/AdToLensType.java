/*
 * Shared singleton ApplicableContext created with the name "AD_TO_LENS" and the value 0.
 */
package com.belrorix.camerakit.internal;

public final class AdToLensType extends ApplicableContext {

    public static final AdToLensType INSTANCE = new AdToLensType();

    public AdToLensType() {
        super("AD_TO_LENS", 0);
    }
}
