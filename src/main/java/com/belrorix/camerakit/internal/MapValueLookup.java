/*
 * Function that takes an Item and returns the map's value for the item's id string, or null when
 * no entry exists.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class MapValueLookup extends LambdaBase implements Function3 {
    public final Map lookupMap;

    public MapValueLookup(Map lookupMap) {
        super(1);
        this.lookupMap = lookupMap;
    }

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        Intrinsics2.checkNotNullParameter(item, "");
        return (String) this.lookupMap.get(item.id.value);
    }
}
