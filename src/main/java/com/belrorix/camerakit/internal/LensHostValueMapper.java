/*
 * Mapper that reads the value inside a LensHost's state. A non-LensHost input fails the cast, and
 * a null host is rejected by NullChecks2.checkParameter.
 */
package com.belrorix.camerakit.internal;

public final class LensHostValueMapper extends LambdaBase implements UnaryFunction {
    public static final LensHostValueMapper INSTANCE = new LensHostValueMapper();

    public LensHostValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LensHost host = (LensHost) obj;
        NullChecks2.checkParameter(host, "");
        return host.state.value;
    }
}
