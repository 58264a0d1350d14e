package com.belrorix.camerakit.internal;

public final class TypedValueProvider extends LambdaBase implements ValueProvider3 {
    public final Provider3 provider;

    public TypedValueProvider(Provider3 provider3) {
        super(0);
        this.provider = provider3;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object e() {
        Object value = this.provider.get();
        return (PlaceholderMarker2) value;
    }
}
