package com.belrorix.camerakit.internal;

public final class FunctionHolder {
    public final UnaryFunction function;

    public FunctionHolder(UnaryFunction function) {
        this.function = function;
    }
}
