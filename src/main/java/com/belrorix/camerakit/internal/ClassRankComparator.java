/*
 * Orders objects by the integer their Ranker assigns, lower ranks first, and breaks ties by
 * comparing runtime class names.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;

public final class ClassRankComparator implements Comparator {
    public final Ranker ranker;

    public ClassRankComparator(Ranker ranker) {
        this.ranker = ranker;
    }

    @Override
    public final int compare(Object a, Object b) {
        int firstRank = this.ranker.rank(a);
        int tmpRank;
        if ((tmpRank = (firstRank - this.ranker.rank(b))) != 0) {
            return tmpRank;
        } else {
            // Equal ranks fall back to class names, so two instances of the same class with the
            // same rank compare as 0.
            String nameA = a.getClass().getName();
            String nameB = b.getClass().getName();
            return nameA.compareTo(nameB);
        }
    }
}
