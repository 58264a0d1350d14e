/*
 * Enumerates four asset kinds, each carrying a fixed string tag that toString returns in place of
 * the constant's name.
 */
package com.belrorix.camerakit.internal;

public enum AssetType
{
    CONTENT("lens_content"), 
    REMOTE_ASSET("lens_remote_asset"), 
    DEVICE_DEPENDENT_ASSET("lens_device_dependent_asset"), 
    USER_GENERATED_ASSET("lens_user_generated_asset");
    
    private final String value;
    
    AssetType(final String value) {
        this.value = value;
    }
    
    @Override
    public final String toString() {
        return this.value;
    }
}
