package com.belrorix.camerakit.internal;

public final class DraggingFilter extends LambdaBase implements Function3 {
    public final SerializableFlag state;

    public DraggingFilter(SerializableFlag serializableFlag) {
        super(1);
        this.state = serializableFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) ((Pair2) obj).second;
        NullChecks.checkValue(bool, "isDragging");
        // True when dragging or when the flag is enabled; a null isDragging fails the check before
        // this.
        return Boolean.valueOf(bool.booleanValue() || this.state.enabled);
    }
}
