/*
 * Emits an array's elements to a FilterPredicate2 downstream, either all at once through c or up
 * to a requested count through d. The inherited array a, next index b and stop flag c come from
 * gb9, and the object itself holds the outstanding request count. A null element ends emission
 * with a NullPointerException naming its index, and completion is sent only if the stop flag is
 * clear.
 */
package com.belrorix.camerakit.internal;

public final class ai8 extends gb9 {
    public final FilterPredicate2 d;

    public ai8(FilterPredicate2 d, Object[] array) {
        super(array);
        this.d = d;
    }

    @Override
    public final void c() {
        Object[] array = this.a;
        int length = array.length;
        FilterPredicate2 downstream = this.d;
        // Starts at b, so elements already emitted by d are not repeated.
        for (int index = this.b; index != length; index++) {
            if (this.c) {
                return;
            }
            Object element = array[index];
            if (element == null) {
                downstream.c(new NullPointerException("The element at index " + index + " is null"));
                return;
            }
            downstream.h(element);
        }
        if (this.c) {
            return;
        }
        downstream.a();
    }

    @Override
    public final void d(long requested) {
        Object[] array = this.a;
        int length = array.length;
        int index = this.b;
        FilterPredicate2 downstream = this.d;
        while (true) {
            long emitted = 0L;
            while (true) {
                if (emitted != requested && index != length) {
                    if (this.c) {
                        return;
                    }
                    Object element = array[index];
                    if (element == null) {
                        downstream.c(new NullPointerException("The element at index " + index + " is null"));
                        return;
                    }
                    // Only elements that downstream.h accepts count against the request; for
                    // example, with 2 requested and elements x, y, z where y is rejected, all
                    // three are sent before emitted reaches 2.
                    if (downstream.h(element)) {
                        emitted += 1L;
                    }
                    index++;
                    continue;
                }
                // Completion fires once the array end is reached, whether or not requests remain.
                if (index == length) {
                    if (!this.c) {
                        downstream.a();
                    }
                    return;
                }
                // Re-reads the outstanding count; if more was requested meanwhile, the inner loop
                // continues without resetting emitted.
                requested = get();
                if (emitted == requested) {
                    this.b = index;
                    // Example: with 5 outstanding and 5 emitted this leaves 0 and the method
                    // returns; a concurrent request for 3 more leaves 3 and restarts the outer
                    // loop with emitted reset to 0.
                    requested = addAndGet(-emitted);
                    if (requested == 0L) {
                        return;
                    }
                    break;
                }
            }
        }
    }
}
