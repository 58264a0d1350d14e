/*
 * Ten int slots plus a bitmask recording which slots were set; indices outside 0..9 are ignored.
 */
package com.belrorix.camerakit.internal;

public final class IntSlotTable {
    public int mask;
    public final int[] slots = new int[10];

    public final void setSlot(int slot, int value) {
        if (slot >= 0) {
            int[] iArr = this.slots;
            if (slot < iArr.length) {
                this.mask = (1 << slot) | this.mask;
                iArr[slot] = value;
            }
        }
    }

    public final int getSlotOrDefault() {
        // Bit 128 is slot 7's flag: after setSlot(7, 42) this returns 42, and before any such call
        // it returns 65535.
        return (this.mask & 128) != 0 ? this.slots[7] : 65535;
    }
}
