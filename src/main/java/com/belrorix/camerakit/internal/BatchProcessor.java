/*
 * Adapts a list of BatchRequest inputs to the Batcher held by a BatchSource. Each request is
 * wrapped in a BatchItem, in input order. The resulting list goes either to the callback-driven
 * process path or to processAll. The timeout method only null-checks its unit and returns the
 * shared empty host, whatever duration is given.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class BatchProcessor implements TransformerStage {
    public final BatchSource batchSource;

    @Override
    public final FeatureHost timeout(long j, TimeUnit timeUnit) {
        NullChecks2.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyHost.INSTANCE;
    }

    @Override
    public final ChildrenProtectionProvider process(Object obj, NetworkReachabilityProvider function0, ExtensionRegistryProvider function1) {
        List list = (List) obj;
        NullChecks2.checkNotNullParameter(list, "input");
        NullChecks2.checkNotNullParameter(function0, "onStarted");
        NullChecks2.checkNotNullParameter(function1, "onFinished");
        Batcher batcher = this.batchSource.batcher;
        // Presized to the input, so n requests become exactly n items in the same order, and an
        // empty input passes an empty list on.
        ArrayList items = new ArrayList<>(list.size());
        for (BatchRequest request : (List<BatchRequest>) list) {
            items.add(new BatchItem(request));
        }
        return batcher.process(items, function0, function1);
    }

    @Override
    public final Object processAny(Marker16 marker) {
        // Delegates to processList; the marker is cast to List, so a marker that is not a List
        // fails with ClassCastException.
        return (List) processList((List) marker);
    }

    @Override
    public final Object processList(Object obj) {
        List list = (List) obj;
        NullChecks2.checkNotNullParameter(list, "input");
        Batcher batcher = this.batchSource.batcher;
        ArrayList items = new ArrayList<>(list.size());
        for (BatchRequest request : (List<BatchRequest>) list) {
            items.add(new BatchItem(request));
        }
        return batcher.processAll(items);
    }

    public BatchProcessor(BatchSource batchSource) {
        this.batchSource = batchSource;
    }
}
