/*
 * Wraps one JSON primitive (a Number, String or Boolean), each passed through
 * Preconditions4.checkNotNull, and compares it numerically. Both equals and hashCode split on
 * isIntegralNumber: integral types use their long value and other Numbers their double, while
 * non-Numbers defer to the stored object's own methods. toNumber turns a stored String into a
 * LazyParsedNumber.
 */
package com.belrorix.camerakit.internal;

import java.math.BigInteger;

public final class JsonNumberPrimitive extends JsonTreeElement {
    public final Object value;

    public JsonNumberPrimitive(Number number) {
        this.value = Preconditions4.checkNotNull(number);
    }

    public JsonNumberPrimitive(String string) {
        this.value = Preconditions4.checkNotNull(string);
    }

    public JsonNumberPrimitive(Boolean bool) {
        this.value = Preconditions4.checkNotNull(bool);
    }

    public final Number toNumber() {
        Object obj = this.value;
        // Only String and Number values are handled here; with a Boolean value the cast throws
        // ClassCastException.
        return obj instanceof String ? new LazyParsedNumber((String) obj) : (Number) obj;
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 31;
        }
        long longValue;
        if (isIntegralNumber(this)) {
            longValue = toNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            // Non-integral numbers hash their double bits: 1.5 gives 0x3FF8000000000000, which
            // folds to 0x3FF80000.
            longValue = Double.doubleToLongBits(toNumber().doubleValue());
        }
        return (int) ((longValue >>> 32) ^ longValue);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonNumberPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonNumberPrimitive jsonNumberPrimitive = (JsonNumberPrimitive) obj;
        if (this.value == null) {
            return jsonNumberPrimitive.value == null;
        } else {
            // When both sides are integral they compare as longs, so Integer 7 equals Long 7.
            if (isIntegralNumber(this) && isIntegralNumber(jsonNumberPrimitive)) {
                if (toNumber().longValue() != jsonNumberPrimitive.toNumber().longValue()) {
                    z = false;
                }
                return z;
            } else if (!(this.value instanceof Number) || !(jsonNumberPrimitive.value instanceof Number)) {
                return this.value.equals(jsonNumberPrimitive.value);
            } else {
                double doubleValue = toNumber().doubleValue();
                double doubleValue2 = jsonNumberPrimitive.toNumber().doubleValue();
                // Two NaN values count as equal here, unlike with ==.
                if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
                    z = false;
                }
                return z;
            }
        }
    }

    public static boolean isIntegralNumber(JsonNumberPrimitive jsonNumberPrimitive) {
        Object obj = jsonNumberPrimitive.value;
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        // Float, Double and BigDecimal are not in this list, so they take the double path.
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }
}
