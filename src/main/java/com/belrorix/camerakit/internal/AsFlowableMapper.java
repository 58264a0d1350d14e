package com.belrorix.camerakit.internal;

public final class AsFlowableMapper extends LambdaBase implements Function3 {

    public static final AsFlowableMapper INSTANCE = new AsFlowableMapper();

    public AsFlowableMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return (Observable2) obj;
    }
}
