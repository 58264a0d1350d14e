package com.belrorix.camerakit.internal;

public final class AmountJsonEncoder extends LambdaBase implements Function3 {
    public static final AmountJsonEncoder INSTANCE = new AmountJsonEncoder();

    public AmountJsonEncoder() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NullChecks2.checkNotNullParameter(value, "value");
        float amount = ((Float) value).floatValue();
        float clamped = Math.max(0.0F, Math.min(amount, 1.0F));
        byte[] bytes = ("{ \"amount\": " + clamped + " }").getBytes(TextCharsets.DEFAULT);
        NullChecks2.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        return new Pair2(bytes, "application/json");
    }
}
