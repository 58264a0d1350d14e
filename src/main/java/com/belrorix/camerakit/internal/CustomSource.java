/*
 * Value object for a named source that reports itself as remote, with equality, hashing and a
 * string form built from the name and the remote flag.
 */
package com.belrorix.camerakit.internal;

public final class CustomSource implements SourceInfo {
    public final String sourceName;
    public final boolean remote;

    public CustomSource(String sourceName) {
        Intrinsics2.checkNotNullParameter(sourceName, "sourceName");
        this.sourceName = sourceName;
        // The flag is true for every instance, so two instances are equal exactly when their names
        // are equal.
        this.remote = true;
    }

    @Override
    public final String getName() {
        return sourceName;
    }

    @Override
    public final boolean isRemote() {
        return remote;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomSource)) {
            return false;
        }
        CustomSource item = (CustomSource) other;
        if (!Intrinsics2.areEqual(sourceName, item.sourceName)) {
            return false;
        }
        if (remote == item.remote) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash times 31, plus 1 when remote; e.g. a name whose hash is 2
        // gives 2*31+1 = 63.
        int hash = sourceName.hashCode() * 31;
        int remoteBits = remote ? 1 : 0;
        int remoteHash = remoteBits;
        // remoteBits is already 0 or 1, so this branch leaves the value unchanged.
        if (remoteBits != 0) {
            remoteHash = 1;
        }
        return hash + remoteHash;
    }

    @Override
    public final String getSourceName() {
        return sourceName;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Custom(sourceName=");
        sb.append(sourceName);
        sb.append(", remote=");
        return StringBuilders.appendFlagAndChar(sb, remote, ')');
    }
}
