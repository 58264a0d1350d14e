/*
 * Two-valued ordering flag, ascending or descending; the constants carry no data.
 */
package com.belrorix.camerakit.internal;

public enum SortOrder {
    ASCENDING,
    DESCENDING;

    SortOrder() {
    }
}
