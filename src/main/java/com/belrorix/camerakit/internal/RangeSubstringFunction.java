/*
 * Returns the part of the stored string covered by an inclusive int range; for example, 2..4 on
 * "camera" gives "mer".
 */
package com.belrorix.camerakit.internal;

public final class RangeSubstringFunction extends LambdaBase implements Function3 {
    public final CharSequence $this_substring;

    public RangeSubstringFunction(String $receiver) {
        super(1);
        this.$this_substring = $receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        IntProgressionBase it = (IntRange) p1;
        Intrinsics2.checkNotNullParameter(it, "it");
        CharSequence charSequence = this.$this_substring;
        Integer valueOf = Integer.valueOf(it.first);
        Intrinsics2.checkNotNullParameter(charSequence, "<this>");
        // last is increased by one because subSequence takes an exclusive end; a range such as
        // 3..2 gives an empty string.
        return charSequence.subSequence(valueOf, Integer.valueOf(it.last).intValue() + 1).toString();
    }
}
