package com.belrorix.camerakit.internal;

import java.util.Map;

public final class ContainsKeyPredicate extends LambdaBase implements Function3 {
    public final AbstractBase4 key;

    public ContainsKeyPredicate(AbstractBase4 key) {
        super(1);
        this.key = key;
    }

    /**
     * The input must be a Map; returns Boolean true when it holds the stored key.
     */
    @Override
    public final Object invoke(Object map) {
        return Boolean.valueOf(((Map) map).containsKey(key));
    }
}
