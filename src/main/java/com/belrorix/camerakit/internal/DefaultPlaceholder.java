/*
 * Stateless FalseFlagBase subclass used through its shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultPlaceholder extends FalseFlagBase {
    public static final DefaultPlaceholder INSTANCE = new DefaultPlaceholder();

    public DefaultPlaceholder() {
        super(0);
    }
}
