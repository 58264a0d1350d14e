/*
 * Stateless mapper that turns a list of LensHost entries into a new ArrayList of LensInfo3, one
 * per entry in the same order, each holding its host's lens id. An empty list yields an empty
 * list, and a null input fails the not-null check.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class SessionNameMapper extends LambdaBase implements ExtensionRegistryProvider {
    public static final SessionNameMapper INSTANCE = new SessionNameMapper();

    public SessionNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List<LensHost> list = (List) obj;
        NullChecks2.checkNotNullExpressionValue(list, "it");
        ArrayList arrayList = new ArrayList(list.size());
        for (LensHost lensHost : list) {
            String lensId = lensHost.lens.getId();
            arrayList.add(new LensInfo3(lensId));
        }
        return arrayList;
    }
}
