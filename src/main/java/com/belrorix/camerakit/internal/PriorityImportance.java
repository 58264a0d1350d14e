/*
 * Importance value with a promoted flag, checked at construction to lie between 0 and 1000
 * inclusive.
 */
package com.belrorix.camerakit.internal;

public final class PriorityImportance extends ImportanceBase {
    public final long importance;
    public final boolean promoted;

    @Override
    public final long getImportance() {
        return this.importance;
    }

    @Override
    public final boolean isPromoted() {
        return this.promoted;
    }

    public PriorityImportance(long importance, boolean z) {
        super(importance, z, 0);
        this.importance = importance;
        this.promoted = z;
        // For example, 0 and 1000 pass, while -1 or 1001 throw IllegalArgumentException; the
        // fields are set before the check because the getter reads them.
        if (getImportance() < 0 || getImportance() > 1000) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unexpected importance of [");
            stringBuilder.append(getImportance());
            stringBuilder.append("], it should be in between 0 and 1000");
            throw new IllegalArgumentException(stringBuilder.toString().toString());
        }
    }
}
