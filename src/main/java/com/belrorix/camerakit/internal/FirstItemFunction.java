/*
 * One-argument function that returns element 0 of a List cast to Item; an empty list throws
 * IndexOutOfBoundsException.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class FirstItemFunction extends LambdaBase implements Function1 {
    public static final FirstItemFunction FIRST_ITEM = new FirstItemFunction();

    public FirstItemFunction() {
        super(1);
    }

    @Override 
    public final Object invoke(Object value) {
        return (Item) ((List) value).get(0);
    }
}
