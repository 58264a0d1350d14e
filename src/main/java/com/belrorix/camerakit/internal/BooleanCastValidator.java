/*
 * Checks that a stored Serializable value is a Boolean and returns it unchanged.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class BooleanCastValidator extends LambdaBase implements UnaryFunction {
    public final CacheKey key;

    public BooleanCastValidator(BooleanCacheKey booleanCacheKey) {
        super(1);
        this.key = booleanCacheKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Serializable serializable = (Serializable) obj;
        boolean isBoolean = serializable instanceof Boolean;
        CacheKey key = this.key;
        // A value that is not a Boolean, null included, throws IllegalArgumentException. Its
        // message names the value, the Boolean class and the key.
        if (!isBoolean) {
            throw new IllegalArgumentException(("Can not cast " + serializable + " to " + ReflectionUtils.getKotlinClass(Boolean.class) + " for key: " + key).toString());
        }
        NullChecks.checkExpressionNotNull(serializable, "data");
        return serializable;
    }
}
