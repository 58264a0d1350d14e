/*
 * Configuration key that identifies a value by feature, study name and variable name, and wraps
 * another ConfigurationKey as its delegate. Its name joins the study and variable with a dot; for
 * example, study cam and variable zoom give cam.zoom. Equality and hashing cover all six fields,
 * so two keys match only when every field, including the delegate, matches.
 */
package com.belrorix.camerakit.internal;

public final class DynamicAbConfigurationKey implements ConfigKey {

    public final ConfigFeature feature;

    public final String studyName;

    public final String variableName;

    public final boolean autoExposure;

    public final boolean dangerouslyAllowMissingVariable;

    public final ConfigurationKey delegate;

    @Override
    public final ConfigurationKey getDelegate() {
        return this.delegate;
    }

    /**
     * feature, studyName and variableName must be non-null. autoExposure is always set to true and
     * dangerouslyAllowMissingVariable is always set to false.
     */
    public DynamicAbConfigurationKey(ConfigFeature feature, String studyName, String variableName, ConfigurationKey delegate) {
        super();
        NullChecks2.checkParameterNotNull(feature, "feature");
        NullChecks2.checkParameterNotNull(studyName, "studyName");
        NullChecks2.checkParameterNotNull(variableName, "variableName");
        this.feature = feature;
        this.studyName = studyName;
        this.variableName = variableName;
        var autoExposure = true;
        this.autoExposure = autoExposure;
        this.dangerouslyAllowMissingVariable = false;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DynamicAbConfigurationKey)) {
            return false;
        } else {
            DynamicAbConfigurationKey otherKey = (DynamicAbConfigurationKey) other;
            // Features are compared by reference, not with equals.
            if (feature != otherKey.feature) {
                return false;
            } else if (!NullChecks2.areEqual(studyName, otherKey.studyName)) {
                return false;
            } else if (!NullChecks2.areEqual(variableName, otherKey.variableName)) {
                return false;
            } else if (autoExposure != otherKey.autoExposure) {
                return false;
            } else if (dangerouslyAllowMissingVariable != otherKey.dangerouslyAllowMissingVariable) {
                return false;
            } else {
                return NullChecks2.areEqual(delegate, otherKey.delegate);
            }
        }
    }

    @Override
    public final String getName() {
        return studyName + "." + variableName;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, covering the same fields that
        // equals compares.
        int result = feature.hashCode() * 31;
        int studyHash = HashCombiner.combineHash(studyName, result, 31);
        int variableHash = HashCombiner.combineHash(variableName, studyHash, 31);
        // Booleans add 1 or 0, so a true autoExposure raises the running value by 1 before the
        // next multiplication by 31.
        int auto = autoExposure ? 1 : 0;
        int withAuto = (variableHash + auto) * 31;
        int allowMissing = dangerouslyAllowMissingVariable ? 1 : 0;
        int withAllowMissing = (withAuto + allowMissing) * 31;
        // The delegate's hash is added last, with no further multiplication.
        return delegate.hashCode() + withAllowMissing;
    }

    @Override
    public final String toString() {
        return "DynamicABConfigurationKey(feature=" + feature + ", studyName=" + studyName + ", variableName=" + variableName + ", autoExposure=" + autoExposure + ", dangerouslyAllowMissingVariable=" + dangerouslyAllowMissingVariable + ", delegate=" + delegate + ")";
    }
}
