/*
 * Two-argument callback that stores each lens id with its content description in the shared map
 * and returns Unit.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LensDescriptionCollector extends Lambda implements Function2 {
    public final Map descriptions;

    public LensDescriptionCollector(Map descriptions) {
        super(2);
        this.descriptions = descriptions;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String lensId = (String) o;
        String contentDescription = (String) o1;
        // Both arguments must be non-null strings; other types fail the casts above.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        // A later call for the same lens id overwrites the earlier description.
        this.descriptions.put(lensId, contentDescription);
        return Unit.INSTANCE;
    }
}
