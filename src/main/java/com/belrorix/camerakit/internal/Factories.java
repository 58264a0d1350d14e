/*
 * Static factory that wraps a FilterComponent in a new FilterApplicatorMapper.
 */
package com.belrorix.camerakit.internal;

public abstract class Factories {

    public static FilterApplicatorMapper createFilterApplicatorMapper(FilterComponent component) {

        return new FilterApplicatorMapper(component);
    }
}
