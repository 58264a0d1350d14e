/*
 * NestedListWrapper marked RandomAccess so that generic list code may use index-based loops; all
 * arguments go straight to the parent.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends NestedListWrapper implements RandomAccess {
    public RandomAccessList(MultimapContents wrapperMultiset, Object key, List delegateList,
            ListParent parent) {
        super(wrapperMultiset, key, delegateList, parent);
    }
}
