/*
 * Lists five trace categories, none of which carries data.
 */
package com.belrorix.camerakit.internal;

public enum TraceCategory {
    PLOG,
    SYSTRACE,
    STATISTICAL,
    RENDERING,
    PROCESSING;

    TraceCategory() {
    }
}
