/*
 * Shared singleton state holder that passes zero to its base.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStateHolder extends StateHolderBase {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder();

    public EmptyStateHolder() {
        super(0);
    }
}
