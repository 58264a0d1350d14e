/*
 * Turns a resolved URI into an AssetRequest. It picks the asset kind from the descriptor's asset
 * type and carries over the descriptor's id, with empty options.
 */
package com.belrorix.camerakit.internal;

public final class AssetRequestMapper extends Lambda2 implements Function3 {
    public final CompositeStateSource factory;
    public final ComponentDescriptor request;

    public AssetRequestMapper(CompositeStateSource factory, ComponentDescriptor request) {
        super(1);
        this.factory = factory;
        this.request = request;
    }

    @Override
    public final Object apply(Object resolvedUri) {
        Uri2 uri = (Uri2) resolvedUri;
        AbstractBase2 asset;
        // Only ASSET and DEVICE_DEPENDENT_ASSET are mapped. Any other asset type throws
        // IllegalStateException with the type appended to the message.
        switch (request.assetType) {
            case ASSET:
                asset = DefaultStaticInstance.INSTANCE;
                break;
            case DEVICE_DEPENDENT_ASSET:
                asset = DeviceDependentMode.INSTANCE;
                break;
            default:
                String mes = "Unsupported asset type ";
                throw new IllegalStateException(mes + request.assetType);
        }
        NonBlankString id = request.id;
        EmptyOptions options = EmptyOptions.INSTANCE;
        Intrinsics2.checkExpressionNotNull(uri, "uri");
        // The same EmptyOptions instance fills both option slots of the request.
        return new AssetRequest(asset, id, options, options, uri);
    }
}
