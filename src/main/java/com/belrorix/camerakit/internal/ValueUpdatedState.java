/*
 * PeriodKey subtype whose constructors all pass straight to the matching PeriodKey constructors.
 */
package com.belrorix.camerakit.internal;

public final class ValueUpdatedState extends PeriodKey {
    public ValueUpdatedState(int index, long sequenceNumber, Object uid) {
        super(index, sequenceNumber, uid);
    }

    public final ValueUpdatedState withUid(Object newUid) {
        // Always returns a new wrapper. It wraps this key when the uid is unchanged, and otherwise
        // a copy with the new uid and the same group, index and sequence fields.
        return new ValueUpdatedState(uid.equals(newUid) ? this : new PeriodKey(newUid, groupIndex, indexInGroup, sequenceNumber, nextGroupIndex));
    }

    public ValueUpdatedState(PeriodKey periodKey) {
        super(periodKey);
    }

    public ValueUpdatedState(Object uid) {
        super(uid);
    }

    public ValueUpdatedState(Object uid, int groupIndex, int indexInGroup, long sequenceNumber) {
        super(uid, groupIndex, indexInGroup, sequenceNumber);
    }
}
