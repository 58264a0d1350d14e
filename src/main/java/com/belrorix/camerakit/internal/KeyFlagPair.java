/*
 * Immutable pair of an int key and a flag with value equality; only instances of this exact class
 * can compare equal.
 */
package com.belrorix.camerakit.internal;

public final class KeyFlagPair {
    public final boolean flag;
    public final int key;

    public KeyFlagPair(int i, boolean z) {
        this.key = i;
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || KeyFlagPair.class != obj.getClass()) {
            return false;
        }
        KeyFlagPair keyFlagPair = (KeyFlagPair) obj;
        if (this.key != keyFlagPair.key || this.flag != keyFlagPair.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: key 3 with flag true hashes to 3*31+1 = 94, and the same key with false gives
        // 93.
        return (this.key * 31) + (this.flag ? 1 : 0);
    }
}
