/*
 * Value object holding the library build's version name, version code and lens-core version code,
 * all set to constants by the only constructor. Since no other constructor exists, any two
 * instances compare equal.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryInfo {
    public final long lensCoreVersionCode;
    public final String versionName;
    public final long versionCode;

    public LibraryInfo() {
        this.versionName = "1.25.0";
        this.versionCode = 210103593;
        this.lensCoreVersionCode = 221;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) obj;
        return Intrinsics.areEqual(this.versionName, libraryInfo.versionName) && this.versionCode == libraryInfo.versionCode && this.lensCoreVersionCode == libraryInfo.lensCoreVersionCode;
    }

    @Override
    public final int hashCode() {
        // Starts from versionName's hash times 31, mixes in versionCode through
        // HashUtils.combineHash, then adds Long.hashCode of lensCoreVersionCode, so it covers the
        // same three fields that equals compares.
        int hashCode = this.versionName.hashCode() * 31;
        int combined = HashUtils.combineHash(this.versionCode, hashCode, 31);
        return Long.hashCode(this.lensCoreVersionCode) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryInfo(versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", lensCoreVersionCode=");
        return StringBuilders.appendAndClose(sb, this.lensCoreVersionCode, ')');
    }
}
