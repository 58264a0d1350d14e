/*
 * Shared supplier that produces a new random UUID string on each call, using a non-cryptographic
 * generator.
 */
package com.belrorix.camerakit.internal;

public final class RandomUuidSupplier extends LambdaBase implements ValueProvider3 {
    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier();

    @Override
    public final Object invoke() {
        String uuid = UuidGenerator.nonCryptoRandomUuid().toString();
        // Asserts that the string is non-null before it is returned as a non-null value.
        Intrinsics2.checkNotNullValue(uuid, "nonCryptoRandomUUID().toString()");
        return uuid;
    }

    public RandomUuidSupplier() {
        super(0);
    }
}
