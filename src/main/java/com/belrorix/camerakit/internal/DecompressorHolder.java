/*
 * Pairs a decompressor Registrar, checked by Preconditions3.checkNotNull under the name
 * "decompressor", with an enabled flag.
 */
package com.belrorix.camerakit.internal;

public final class DecompressorHolder {
    public final Registrar decompressor;
    public final boolean enabled;

    public DecompressorHolder(Registrar registrar, boolean enabled) {
        this.decompressor = (Registrar) Preconditions3.checkNotNull(registrar, "decompressor");
        this.enabled = enabled;
    }
}
