/*
 * JSON adapter that reads numbers through a number policy and writes them back as numbers.
 * factoryFor hands back one shared factory for the lazily parsed policy and builds a new factory
 * for any other policy. The read result may be null.
 */
package com.belrorix.camerakit.internal;

public final class NumberAdapter extends ValueAdapter {
    public static final SingleAdapterFactory defaultFactory;
    public final NumberStrategy numberPolicy;

    static {
        NumberAdapter adapter = new NumberAdapter(NumberPolicy.LAZILY_PARSED_NUMBER);
        defaultFactory = new SingleAdapterFactory(adapter);
    }

    public NumberAdapter(NumberPolicy policy) {
        this.numberPolicy = policy;
    }

    public static SingleAdapterFactory factoryFor(NumberPolicy policy) {
        if (policy == NumberPolicy.LAZILY_PARSED_NUMBER) {
            return defaultFactory;
        }
        return new SingleAdapterFactory(new NumberAdapter(policy));
    }

    @Override
    public final Object read(JsonInput reader) {
        Number num;
        JsonTokenType token = reader.peek();
        // JSON null yields null, number and string tokens are both handed to the policy, and any
        // other token type throws ParseFailureException naming the token.
        switch (token) {
            case NULL:
                reader.nextNull();
                num = null;
                break;
            case NUMBER:
            case STRING:
                num = this.numberPolicy.readNumber(reader);
                break;
            default:
                throw new ParseFailureException("Expecting number, got: " + token);
        }
        return num;
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        // The value is cast to Number first, so any other type throws ClassCastException.
        writer.value((Number) value);
    }
}
