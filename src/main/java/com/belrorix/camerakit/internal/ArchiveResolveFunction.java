/*
 * Maps a list to a result stream built from two settings, the archive resolve mode and force
 * reload. The settings are combined into tuples, and each combined value goes with the original
 * list to FileResponseHandler, whose output must be a List.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ArchiveResolveFunction extends LambdaBase implements Function3 {
    public final ResolveOptions resolveOptions;

    public ArchiveResolveFunction(ResolveOptions resolveOptions) {
        super(1);
        this.resolveOptions = resolveOptions;
    }

    /**
     * Lambda body for the map call: null-checks the function and casts its result to List.
     */
    public static final List mapToList(Function3 function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "");
        return (List) function.invoke(obj);
    }

    public final ResultStream resolve(List list) {
        SettingSource archiveResolveMode = this.resolveOptions.archiveResolveMode;
        Intrinsics2.checkNotNullExpressionValue(archiveResolveMode, "archiveResolveMode");
        SettingSource forceReload = this.resolveOptions.forceReload;
        Intrinsics2.checkNotNullExpressionValue(forceReload, "forceReload");
        ChildrenProtectionProvider combined = ChildrenProtectionProvider.combine(archiveResolveMode, forceReload, TupleFactory.INSTANCE);
        Function3 responseHandler = new FileResponseHandler(list);
        return combined.map(value -> mapToList(responseHandler, value));
    }

    @Override
    public final Object invoke(Object obj) {
        return resolve((List) obj);
    }
}
