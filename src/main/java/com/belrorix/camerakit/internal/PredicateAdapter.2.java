/*
 * Tests a value by applying IdentityMapper.INSTANCE to it, casting the result to Boolean and
 * passing on true.
 */
package com.belrorix.camerakit.internal;

public final class PredicateAdapter implements ValueFilter {
    public final Mapper predicate = IdentityMapper.INSTANCE;

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.predicate.invoke(obj)).booleanValue();
    }
}
