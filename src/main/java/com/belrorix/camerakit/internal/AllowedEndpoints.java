/*
 * Holds two fixed sets, built once at class load through SetFactory: the request URLs and the
 * content types that are allowed. Both are shared static state.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public abstract class AllowedEndpoints {
    public static final Set allowedUrls = SetFactory.setOf(new String[]{"https://us-central1-gcp.api.vendor.example/marker-metadata/markers", "https://gcp.api.vendor.example/games.api.geostorage/games.services.GeoStorage/ReadGeoData", "https://gcp.api.vendor.example/games.api.geostorage/games.services.GeoStorage/QueryGeoData"});
    public static final Set allowedContentTypes = SetFactory.setOf(new String[]{"application/x-protobuf", "application/grpc"});

}
