/*
 * Static helpers that turn an array into a plain Object[] and wrap a single element in a list.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtilsKt {
    public static final Object[] copyToArray(Object[] objArr, boolean z) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        // When z is set and the array's runtime class is exactly Object[], the same array comes
        // back with no copy; a String[] still goes to the copy below.
        if (z && Intrinsics.areEqual(objArr.getClass(), Object[].class)) {
            return objArr;
        }
        // The copy always has runtime type Object[], so it can store any object, and writing to it
        // leaves the input untouched.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length, Object[].class);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, this.size, Array<Any?>::class.java)");
        return copyOf;
    }

    public static final List singletonList2(Object obj) {
        // The list is immutable and holds exactly this one element, null included.
        List singletonList = Collections.singletonList(obj);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }
}
