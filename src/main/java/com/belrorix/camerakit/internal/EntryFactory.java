/*
 * Two-argument mapper that builds a NamedEntry from a name and an integer, giving every entry it
 * creates the same AtomicLong.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class EntryFactory extends LambdaBase implements BinaryMapper {
    public final AtomicLong counter;

    public EntryFactory(AtomicLong atomicLong) {
        super(2);
        this.counter = atomicLong;
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        // The arguments must be a String and a Number, or a ClassCastException is thrown; a null
        // name fails the check below.
        String str = (String) obj;
        int intValue = ((Number) obj2).intValue();
        NullChecks2.checkNotNullParameter(str, "name");
        return new NamedEntry(str, intValue, this.counter);
    }
}
