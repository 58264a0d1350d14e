/*
 * Builds three shared DraweeConfig instances when the class loads. The base one sets selectedIndex
 * from an icon resource. The primary and secondary ones copy the base through the builder and each
 * add a single transform, CropCircleTransform or AlternateTransform.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

import app.media.picker.IconResources;

public abstract class HttpClients {
    public static final DraweeConfig BASE_CLIENT;
    public static final DraweeConfig PRIMARY_CLIENT;
    public static final DraweeConfig SECONDARY_CLIENT;

    static {
        DraweeConfigBuilder draweeConfigBuilder = new DraweeConfigBuilder();
        draweeConfigBuilder.selectedIndex = IconResources.icon27;
        BASE_CLIENT = new DraweeConfig(draweeConfigBuilder);
        DraweeConfigBuilder primaryBuilder = new DraweeConfigBuilder(BASE_CLIENT);
        primaryBuilder.transforms = Arrays.asList(new LensTransform[]{new CropCircleTransform()});
        PRIMARY_CLIENT = new DraweeConfig(primaryBuilder);
        DraweeConfigBuilder secondaryBuilder = new DraweeConfigBuilder(BASE_CLIENT);
        secondaryBuilder.transforms = Arrays.asList(new LensTransform[]{new AlternateTransform()});
        SECONDARY_CLIENT = new DraweeConfig(secondaryBuilder);
    }
}
