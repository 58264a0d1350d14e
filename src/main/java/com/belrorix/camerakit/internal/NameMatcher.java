/*
 * A one-argument function that tests a string for equality with owner.info.name.
 */
package com.belrorix.camerakit.internal;

public final class NameMatcher extends LambdaBase implements Function3 {
    public final MatchTarget owner;

    public NameMatcher(MatchTarget owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        String s = (String) value;
        // Returns the equality result as a boxed Boolean; the input must be a String, or the cast
        // throws.
        return NullChecks2.areEqual(s, this.owner.info.name);
    }
}
