/*
 * Stateless mapper from a service provider to a LensItem built from the value that its get()
 * returns.
 */
package com.belrorix.camerakit.internal;

public final class ResultToLensMapper extends LambdaBase implements UnaryFunction {

    public static final ResultToLensMapper INSTANCE = new ResultToLensMapper();

    public ResultToLensMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts to ServiceProviderImpl, so any other ServiceProvider type fails with
        // ClassCastException.
        ServiceProvider provider = (ServiceProviderImpl) obj;
        return new LensItem(provider.get().value());
    }
}
