/*
 * Static list helpers. The first is an equality test that compares two lists element by element in
 * order, using null-safe element equality. The second is a varargs factory that returns an
 * ArrayList presized with some spare capacity.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionsCompat {
    public static boolean listsEqual(List list, Object obj) {
        // Throws NullPointerException if list is null, before any comparison is made.
        list.getClass();
        if (obj == list) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list2 = (List) obj;
        int size = list.size();
        // A size mismatch returns false early, without reading any elements.
        if (size != list2.size()) {
            return false;
        }
        int i = 0;
        // Indexed get(i) is used only when both lists are RandomAccess. Otherwise paired iterators
        // are used, which avoids slow indexed access on linked lists.
        if (!(list instanceof RandomAccess) || !(list2 instanceof RandomAccess)) {
            Iterator it = list.iterator();
            Iterator it2 = list2.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext() || !ObjectEqualityUtil.areEqual(it.next(), it2.next())) {
                    return false;
                }
            }
            // Rejects a second list that yields more elements than the first.
            if (it2.hasNext()) {
                return false;
            }
            return true;
        }
        while (i < size) {
            if (!ObjectEqualityUtil.areEqual(list.get(i), list2.get(i))) {
                return false;
            }
            i++;
        }
        return true;
    }

    public static ArrayList newArrayListOf(Object... objArr) {
        Checks.checkNonNegative(objArr.length, "arraySize");
        // The capacity is n + 5 + n/10, computed in long so it cannot overflow. For example, 20
        // elements give 20 + 5 + 2 = 27.
        long length = (((long) objArr.length) + 5 + (((long) objArr.length) / 10));
        int i = Integer.MAX_VALUE;
        // Clamps the long into int range before it is used as the initial capacity.
        if (length <= 2147483647L) {
            if (length < -2147483648L) {
                i = Integer.MIN_VALUE;
            } else {
                i = (int) length;
            }
        }
        ArrayList arrayList = new ArrayList(i);
        Collections.addAll(arrayList, objArr);
        return arrayList;
    }
}
