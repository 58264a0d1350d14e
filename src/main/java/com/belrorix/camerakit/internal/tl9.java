/*
 * Single-value subject that keeps a copy-on-write array of subscribers in an AtomicReference. e
 * marks "no subscribers" and f marks "terminated". Both are empty arrays and are told apart only
 * by reference. D adds a subscriber, or replays the stored outcome once the array is f. c and d
 * settle the subject once, guarded by b, then swap in f and notify every subscriber. N removes a
 * subscriber with a compare-and-set retry loop.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class tl9 extends rj7 implements fm4 {
    public static final i79[] e = new i79[0];
    public static final i79[] f = new i79[0];
    public Object c;
    public Throwable d;
    /**
     * b ensures that only the first success or error settles the subject.
     */
    public final AtomicBoolean b = new AtomicBoolean();
    public final AtomicReference a = new AtomicReference<>(tl9.e);

    @Override
    public final void D(fm4 fm) {
        i79 observer = new i79(fm, this);
        // The subscriber receives its handle before anything is emitted to it.
        fm.g(observer);
        i79[] current;
        i79[] next;
        do {
            current = (i79[]) a.get();
            // Once terminated, the stored error takes priority; otherwise the stored value is
            // delivered.
            if (current == f) {
                Throwable error = this.d;
                if (error != null) {
                    fm.c(error);
                } else {
                    fm.d(c);
                }
                return;
            }
            int length = current.length;
            next = new i79[length + 1];
            System.arraycopy(current, 0, next, 0, length);
            next[length] = observer;
        } while (!a.compareAndSet(current, next));
        // D() on the new observer is checked after insertion, and if true the observer is removed
        // again through N.
        if (observer.D()) {
            N(observer);
        }
    }

    // Removes the given observer from the current observer array.
    public final void N(i79 observer) {
        i79[] current;
        i79[] next;
        do {
            current = (i79[]) a.get();
            int length = current.length;
            if (length == 0) {
                return;
            }
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                }
                if (current[index] == observer) {
                    break;
                }
                index++;
            }
            if (index < 0) {
                return;
            }
            if (length == 1) {
                // Removing the last subscriber restores the shared e rather than allocating a new
                // empty array.
                next = tl9.e;
            } else {
                next = new i79[length - 1];
                System.arraycopy(current, 0, next, 0, index);
                // Example: length 3 and index 1 copy slot 0, then slot 2 into slot 1, giving
                // length 2.
                System.arraycopy(current, index + 1, next, index, length - index - 1);
            }
        } while (!a.compareAndSet(current, next));
    }

    @Override
    public final void c(Throwable d) {
        ts8.b(d, "onError called with a null Throwable.");
        AtomicBoolean done = this.b;
        int i = 0;
        if (done.compareAndSet(false, true)) {
            // The error is stored before the swap to f, so a subscriber that then sees f finds it
            // set.
            this.d = d;
            i79[] observers = (i79[]) a.getAndSet(f);
            int length = observers.length;
            for (; i < length; i++) {
                observers[i].a.c(d);
            }
        } else {
            // Errors arriving after the subject has settled are passed to ln8.f instead of to
            // subscribers.
            ln8.f(d);
        }
    }

    @Override
    public final void d(Object c) {
        ts8.b(c, "onSuccess called with a null value.");
        AtomicBoolean done = this.b;
        int i = 0;
        if (done.compareAndSet(false, true)) {
            // A success after settlement is ignored silently.
            this.c = c;
            i79[] observers = (i79[]) a.getAndSet(f);
            int length = observers.length;
            for (; i < length; i++) {
                observers[i].a.d(c);
            }
        }
    }

    @Override
    public final void g(ju5 ju) {
        if (a.get() == f) {
            // A handle passed in after termination has c() called on it immediately.
            ju.c();
        }
    }
}
