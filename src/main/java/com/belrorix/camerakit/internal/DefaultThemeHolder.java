/*
 * ProtoBuilder seeded with the default ThemeConfig instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultThemeHolder extends ProtoBuilder {


    public DefaultThemeHolder() {
        super(ThemeConfig.defaultInstance());
    }
}
