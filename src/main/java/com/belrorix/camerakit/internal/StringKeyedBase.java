/*
 * Abstract base whose constructors both pass the feature name and 0 to ApplicableContext.
 */
package com.belrorix.camerakit.internal;

public abstract class StringKeyedBase extends ApplicableContext {
    public StringKeyedBase(String featureName) {
        super(featureName, 0);
    }

    public StringKeyedBase(String featureName, int i) {
        this(featureName);
    }
}
