/*
 * Combines an array of load states into one overall state. The input is copied into a list, and
 * any null element makes the call fail. If any state is a PendingState, the result is an
 * InProgress2 built on the delegate. Otherwise an empty array, or one in which every state is
 * EmptyLambda.INSTANCE, yields DefaultTicker.INSTANCE, and anything else yields
 * EmptyTaskHolder.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ListTransform implements dq7{

   public final Observable4 delegate;

    public ListTransform(DeferredPublisher2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(Object input) {
        Object[] objArr = (Object[]) input;
        Intrinsics2.requireNotNull(objArr, "");
        List list = Arrays.asList(objArr);
        Intrinsics2.checkExpressionNotNull(list, "asList(this)");
        ArrayList arrayList = new ArrayList(list.size());
        for (Object item : list) {
            if (item == null) {
                // A null element throws NonNullCastException before any state is inspected, even
                // if a pending state comes later.
                throw new NonNullCastException();
            }
            arrayList.add(item);
        }
        if (!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // An element that is not a LoadState fails the cast here.
                LoadState state = (LoadState) iterator.next();
                if (state instanceof PendingState) {
                    // The pending check comes first. Example: [X, PendingState] returns
                    // InProgress2, even though X alone would have produced EmptyTaskHolder.
                    return new InProgress2(delegate);
                }
            }
        }
        if (arrayList.isEmpty()) {
            return DefaultTicker.INSTANCE;
        }
        Iterator<LoadState> states = arrayList.iterator();
        while (states.hasNext()) {
            if (states.next() != EmptyLambda.INSTANCE) {
                // Identity comparison. Example: [EmptyLambda, X] returns EmptyTaskHolder at X, and
                // [EmptyLambda, EmptyLambda] falls through to DefaultTicker.
                return EmptyTaskHolder.INSTANCE;
            }
        }
        return DefaultTicker.INSTANCE;
    }
    
}
