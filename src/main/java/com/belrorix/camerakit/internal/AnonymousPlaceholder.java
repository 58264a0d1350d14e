/*
 * The single shared feature of type ANONYMOUS named "Anonymous", built with 0, exposed as
 * INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class AnonymousPlaceholder extends AttributedFeature {
    public static final AnonymousPlaceholder INSTANCE = new AnonymousPlaceholder();

    public AnonymousPlaceholder() {
        super("Anonymous", FeatureType.ANONYMOUS, 0);
    }
}
