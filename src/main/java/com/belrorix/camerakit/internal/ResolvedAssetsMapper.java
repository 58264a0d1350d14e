/*
 * Decides what follows asset resolution by comparing counts. If the resolved list is as long as
 * the bundle's resolvedAssets, the list is pushed to the subject and an empty completable is
 * returned. Otherwise it gathers all descriptor ids and the resolved ids, passes both to
 * ImmutableSetFactory.subtract, and returns the fallback observable.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResolvedAssetsMapper extends LambdaBase implements UnaryFunction {
    public final AssetBundle bundle;
    public final Observable2 fallback;
    public final SerializedFlowable subject;

    public ResolvedAssetsMapper(AssetBundle bundle, Observable2 fallback, SerializedFlowable subject) {
        super(1);
        this.bundle = bundle;
        this.fallback = fallback;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Only the counts are compared, not the ids.
        if (this.bundle.resolvedAssets.size() == list.size()) {
            this.subject.onNext(list);
            return EmptyCompletable.INSTANCE;
        }
        Iterable<ComponentDescriptor> iterable = this.bundle.descriptors;
        // Presized from the descriptor count, then filled with one id per descriptor in iteration
        // order.
        ArrayList arrayList = new ArrayList(ListHelper.sizeOf(iterable));
        for (ComponentDescriptor componentDescriptor : iterable) {
            arrayList.add(componentDescriptor.id);
        }
        ArrayList arrayList2 = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(((ResolvedAsset) it.next()).id);
        }
        List missing = ImmutableSetFactory.subtract(arrayList, arrayList2);
        missing.size();
        missing.toString();
        return this.fallback;
    }
}
