package com.belrorix.camerakit.internal;

public final class ReturnBooleanArg extends LambdaBase implements BinaryMapper {

    public static final ReturnBooleanArg INSTANCE = new ReturnBooleanArg();

    public ReturnBooleanArg() {
        super(2);
    }

    @Override
    public final Object map(Object p1, Object p2) {
        Class expectedType = (Class) p1;
        // A null p2 throws on unboxing. The type argument is only null-checked and otherwise
        // ignored.
        boolean value = (Boolean) p2;
        Intrinsics2.checkNotNullParameter(expectedType, "<anonymous parameter 0>");
        return value;
    }
}
