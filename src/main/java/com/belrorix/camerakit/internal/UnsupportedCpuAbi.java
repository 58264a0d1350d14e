/*
 * Value type naming a CPU ABI string as unsupported; equality, hash and text all derive from that
 * string, which the constructor rejects when null.
 */
package com.belrorix.camerakit.internal;

public final class UnsupportedCpuAbi extends UnsupportedAbi {
    public final String cpuAbi;

    public UnsupportedCpuAbi(String cpuAbi) {
        super(false);
        Intrinsics2.checkNotNullParameter(cpuAbi, "");
        this.cpuAbi = cpuAbi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The class is final, so this instanceof check matches only the same class.
            if (!(obj instanceof UnsupportedCpuAbi)) {
                return false;
            }
            UnsupportedCpuAbi unsupportedCpuAbi = (UnsupportedCpuAbi) obj;
            if (!Intrinsics2.areEqual(this.cpuAbi, unsupportedCpuAbi.cpuAbi)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cpuAbi.hashCode();
    }

    @Override
    public final String toString() {
        // E.g. cpuAbi x86 prints UnsupportedCpuAbi(cpuAbi=x86).
        return StringAppender.appendChar(new StringBuilder("UnsupportedCpuAbi(cpuAbi="), this.cpuAbi, ')');
    }
}
