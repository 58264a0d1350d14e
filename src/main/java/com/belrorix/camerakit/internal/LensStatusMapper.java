/*
 * Takes a pair of resolve mode and flag and returns a copy of each lens with one chosen source.
 * The mode's preferences decide which sources are tried and in what order, and
 * DirectoryStorageType is the fallback when none match. When the flag is false, any chosen source
 * other than that fallback is wrapped in a WrappedSource.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class LensStatusMapper extends LambdaBase implements Function3 {
    public final List $lenses;

    public LensStatusMapper(List list) {
        super(1);
        this.$lenses = list;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public Object invoke(Object obj) {
        Source source;
        ValuePair pair = (ValuePair) obj;
        ArchiveResolveMode archiveResolveMode = (ArchiveResolveMode) pair.first;
        Boolean bool = (Boolean) pair.second;
        List lenses = this.$lenses;
        Intrinsics2.checkNotNullExpressionValue(lenses, "lenses");
        // The result keeps the input order and size, with one copy per lens.
        ArrayList arrayList = new ArrayList(lenses.size());
        for (Item item : (List<Item>) lenses) {
            // Picks the first source the lens provides, in order of preference for the resolve mode.
            if (archiveResolveMode.prefersOriginal() && archiveResolveMode.allowsLocal()) {
                // With both original and local preferred, the order is local original, then
                // original, then legacy if the mode is legacy.
                if (item.sourceMap.containsKey(LocalOriginalSource.INSTANCE)) {
                    source = LocalOriginalSource.INSTANCE;
                } else {
                    if (item.sourceMap.containsKey(OriginalSource.INSTANCE)) {
                        source = OriginalSource.INSTANCE;
                    } else if (archiveResolveMode.isLegacy()) {
                        if (item.sourceMap.containsKey(LegacySource.INSTANCE)) {
                            source = LegacySource.INSTANCE;
                        } else {
                            source = DirectoryStorageType.INSTANCE;
                        }
                    } else {
                        source = DirectoryStorageType.INSTANCE;
                    }
                }
            } else if (archiveResolveMode.prefersOriginal()) {
                // Preferring original without local tries original, then legacy only when the mode
                // is legacy.
                if (item.sourceMap.containsKey(OriginalSource.INSTANCE)) {
                    source = OriginalSource.INSTANCE;
                } else if (archiveResolveMode.isLegacy()) {
                    if (item.sourceMap.containsKey(LegacySource.INSTANCE)) {
                        source = LegacySource.INSTANCE;
                    } else {
                        source = DirectoryStorageType.INSTANCE;
                    }
                } else {
                    source = DirectoryStorageType.INSTANCE;
                }
            } else if (archiveResolveMode.isLegacy()) {
                // A legacy-only mode checks just the legacy source.
                if (item.sourceMap.containsKey(LegacySource.INSTANCE)) {
                    source = LegacySource.INSTANCE;
                } else {
                    source = DirectoryStorageType.INSTANCE;
                }
            } else {
                // A mode that meets no preference always gets the fallback, whatever sources the
                // lens has.
                source = DirectoryStorageType.INSTANCE;
            }
            // Example: a non-legacy mode that prefers original, applied to a lens holding
            // OriginalSource with the flag false, yields WrappedSource(OriginalSource); with the
            // flag true the source stays bare, and the fallback is never wrapped.
            arrayList.add(Item.copy(item, null,
                    !bool.booleanValue() && source != DirectoryStorageType.INSTANCE ? new WrappedSource(source) : source,
                    null, false, 0, 33554427));
        }
        return arrayList;
    }
}
