/*
 * Collects "name=value" strings in call order and renders them as a bracketed list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ParamsBuilder {
    public final ArrayList entries = new ArrayList<>();

    public final ParamsBuilder addParam(Object value, String name) {
        ArrayList arrayList = this.entries;
        // addParam(5, "x") stores "x=5"; a null value becomes "x=null", and repeated names are all
        // kept.
        arrayList.add(name + "=" + value);
        return this;
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
