/*
 * Singleton supplier that returns a new UUID string from UuidGenerator.nonCryptoRandomUUID on each
 * invoke, null-checked before it is returned.
 */
package com.belrorix.camerakit.internal;

public final class RandomUuidSupplier2 extends LambdaBase implements ValueProvider3 {
    public static final RandomUuidSupplier2 INSTANCE = new RandomUuidSupplier2();

    public RandomUuidSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String uuid = UuidGenerator.nonCryptoRandomUUID().toString();
        NullChecks2.checkExpressionNotNull(uuid, "nonCryptoRandomUUID().toString()");
        return uuid;
    }
}
