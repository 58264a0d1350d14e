/*
 * A two-argument predicate that is true only when the first value is an ErrorSignal and the
 * second, a Boolean, is false.
 */
package com.belrorix.camerakit.internal;

public final class ResultPredicate extends LambdaBase implements BinaryMapper {
    public static final ResultPredicate INSTANCE = new ResultPredicate();

    public ResultPredicate() {
        super(2);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        return (AbstractDefaultBase3) obj instanceof ErrorSignal && !((Boolean) obj2).booleanValue();
    }
}
