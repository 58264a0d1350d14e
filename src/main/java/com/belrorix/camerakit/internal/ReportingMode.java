package com.belrorix.camerakit.internal;

/**
 * Three reporting modes; their declaration order fixes their ordinal values.
 */
public enum ReportingMode {
    DISABLED,
    ENABLED,
    ENABLED_WITHOUT_REPORTS;

    ReportingMode() {
    }
}
