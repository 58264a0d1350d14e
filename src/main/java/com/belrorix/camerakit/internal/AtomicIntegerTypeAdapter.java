/*
 * JSON adapter that writes an AtomicInteger as its current int and reads an int back into a new
 * AtomicInteger, reporting malformed numbers as ParseFailureException.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicIntegerTypeAdapter extends ValueAdapter {
    @Override
    public final void write(JsonOutput out, Object value) {
        out.value(((AtomicInteger) value).get());
    }

    @Override
    public final Object read(JsonInput in) {
        try {
            return new AtomicInteger(in.nextInt());
        } catch (NumberFormatException e) {
            throw new ParseFailureException(e);
        }
    }
}
