/*
 * Immutable value that holds the details of a lens exception in five strings, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LensExceptionInfo {
    /**
     * hashCode() calls this field's hashCode() directly, so it throws NullPointerException when
     * this field is null. The three ID fields, by contrast, hash null as 0.
     */
    public final String exceptionName;

    public final String exceptionReason;

    public final String lensId;

    public final String upcomingLensId;

    public final String captureSessionId;

    public LensExceptionInfo(String exceptionName, String exceptionReason, String lensId, String upcomingLensId, String captureSessionId) {
        this.exceptionName = exceptionName;
        this.exceptionReason = exceptionReason;
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        this.captureSessionId = captureSessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensExceptionInfo)) {
            return false;
        }
        LensExceptionInfo lensExceptionInfo = (LensExceptionInfo) obj;
        if (!Intrinsics.areEqual(this.exceptionName, lensExceptionInfo.exceptionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exceptionReason, lensExceptionInfo.exceptionReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, lensExceptionInfo.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcomingLensId, lensExceptionInfo.upcomingLensId)) {
            return false;
        }
        return Intrinsics.areEqual(this.captureSessionId, lensExceptionInfo.captureSessionId);
    }

    @Override
    public final int hashCode() {
        int hashCode = HashCombiner.combineHash(this.exceptionReason, this.exceptionName.hashCode() * 31, 31);
        String str = this.lensId;
        int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.upcomingLensId;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.captureSessionId;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringAppender.appendChar(new StringBuilder("LensExceptionInfo(exceptionName="+ exceptionName +", exceptionReason="+ exceptionReason +", lensId="+ lensId +", upcomingLensId="+ upcomingLensId +", captureSessionId="), captureSessionId, ')');
    }
}
