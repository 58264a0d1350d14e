package com.belrorix.camerakit.internal;

public final class AlwaysTrueMapper2 extends LambdaBase implements ExtensionRegistryProvider {

    public static final AlwaysTrueMapper2 INSTANCE = new AlwaysTrueMapper2();

    public AlwaysTrueMapper2() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }
}
