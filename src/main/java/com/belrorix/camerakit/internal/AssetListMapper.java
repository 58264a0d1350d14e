/*
 * Singleton function that turns a list of ComponentDescriptor values into a same-order list of
 * ResourceRequest values, each wrapping an AssetSource with AssetScope.DEFAULT, plus
 * LoadPolicy.DEFAULT and a false flag.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class AssetListMapper extends LambdaBase implements Function3 {
    public static final AssetListMapper INSTANCE;

    public AssetListMapper() {
        super(1);
    }

    static {
        INSTANCE = new AssetListMapper();
    }

    @Override
    public final Object invoke(final Object o) {
        final List list = (List) o;
        Intrinsics2.checkNotNullExpressionValue(list, "assets");
        // Presized to the input size because exactly one request is added per descriptor; an empty
        // input yields an empty list.
        final ArrayList list2 = new ArrayList<>(list.size());
        for (final ComponentDescriptor componentDescriptor : (List<ComponentDescriptor>) list) {
            final AssetSource assetSource = new AssetSource(componentDescriptor, AssetScope.DEFAULT);
            final LoadPolicy policy = LoadPolicy.DEFAULT;
            list2.add(new ResourceRequest(assetSource, policy, false));
        }
        return list2;
    }
}
