/*
 * Given a geo storage stub, performs the read-geo-data call for one captured request through the
 * handler's shared unary helper. That helper also deals with gRPC framing and builds the response.
 */
package com.belrorix.camerakit.internal;

public final class GeoDataReadMapper extends LambdaBase implements UnaryFunction {
    public final GrpcLensLandmarkersUriDataHandler handler;
    public final HttpRequest request;

    public GeoDataReadMapper(GrpcLensLandmarkersUriDataHandler handler, HttpRequest request) {
        super(1);
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        GeoStorageStub stub = (GeoStorageStub) obj;
        return GrpcLensLandmarkersUriDataHandler.handleUnary(this.handler, stub, this.request, "readGeoData", GeoDataMappers.READ);
    }
}
