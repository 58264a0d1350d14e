/*
 * Filters loaded actions and passes only those whose value is a String. A null flag lets all of
 * them through, a false flag blocks all of them, and a true flag blocks only ErrorActions whose
 * source is "Carousel".
 */
package com.belrorix.camerakit.internal;

public final class AlwaysOnFilter extends LambdaBase implements Function3 {
    public final Boolean alwaysOn;

    public AlwaysOnFilter(Boolean bool) {
        super(1);
        this.alwaysOn = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        LoadedAction action = (LoadedAction) obj;
        if (action.getValue() instanceof String) {
            // alwaysOn may be null, so it is unboxed only inside this check.
            if (this.alwaysOn != null) {
                Boolean bool = this.alwaysOn;
                NullChecks2.checkExpressionNotNull(bool, "isAlwaysOn");
                // Example: with the flag true, an ErrorAction from "Carousel" gives false and any
                // other String-valued action gives true.
                if (!bool.booleanValue() || (action instanceof ErrorAction) && NullChecks2.areEqual(((ErrorAction) action).source, "Carousel")) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
        } else {
            z = false;
        }
        return z;
    }
}
