/*
 * Integer base-2 logarithm and integer division, each rounded according to a RoundingMode.
 */
package com.belrorix.camerakit.internal;

import java.math.RoundingMode;

public abstract class IntRounding {

    /**
     * x must be positive. UNNECESSARY accepts only powers of two and then uses the floor result.
     * Floor example: x = 10 has 28 leading zeros, so the result is 31 - 28 = 3.
     */
    public static int log2(int x, RoundingMode mode) {
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        switch (mode) {
            case UNNECESSARY:
                if (!isPowerOfTwo(x)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                // For x = 10, x - 1 = 9 has 28 leading zeros, giving 4. For x = 8, 7 has 29
                // leading zeros, giving 3, so exact powers of two do not round up.
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int leadingZeros = Integer.numberOfLeadingZeros(x);
                    // Rounds up when x lies above the square root of two scaled to its magnitude.
                    return 31 - leadingZeros + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
                }
            default:
                throw new AssertionError();
        }
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    public static boolean isPowerOfTwo(int x) {
        // The non-short-circuit & still rejects 0 and every negative value, including
        // Integer.MIN_VALUE, through x > 0.
        return (x > 0) & (x & (x - 1)) == 0;
    }

    public static int divide(int p, int q, RoundingMode mode) {
        mode.getClass();
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java truncates toward zero and the remainder takes the sign of p. For example, p = -7
        // and q = 2 give quotient -3 and remainder -1.
        int quotient = p / q;
        int remainder = p - q * quotient;
        if (remainder == 0) {
            return quotient;
        }
        // 1 when p and q have the same sign, -1 otherwise.
        int signum = (p ^ q) >> 31 | 1;
        switch (mode) {
            case UNNECESSARY:
                // Reaching here means the remainder is non-zero, so UNNECESSARY always throws.
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int absRemainder = Math.abs(remainder);
                    // Compares the remainder with half the divisor without halving it. For -7 / 2
                    // this gives 1 - (2 - 1) = 0, a tie. HALF_UP then gives -4, HALF_DOWN gives
                    // -3, and HALF_EVEN gives -4 because -3 is odd.
                    int cmpRemainderToHalfDivisor = absRemainder - (Math.abs(q) - absRemainder);
                    if (cmpRemainderToHalfDivisor == 0
                            ? mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN & (quotient & 1) != 0)
                            : cmpRemainderToHalfDivisor > 0) {
                        break;
                    }
                    return quotient;
                }
            default:
                throw new AssertionError();
        }
        // Steps one unit away from zero. For -7 / 2, FLOOR and UP give -4, while CEILING keeps -3.
        return quotient + signum;
    }
}
