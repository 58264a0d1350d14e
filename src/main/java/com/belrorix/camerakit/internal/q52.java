/*
 * Profiling session over ProfilingEngine that keeps its active backends in an AtomicReference
 * starting at yu0.a. a merges requested backends into that set and registers them with the engine.
 * finish unregisters them all and resets the set. d returns a stream built once in the constructor
 * from lensCore commands.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.ProfilingEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class q52 implements rd6 {
    public final qn4 a;

    public final AtomicReference b;

    public final bx4 c;

    public q52(eb8 lensCore) {
        tr6.h(lensCore, "lensCore");
        this.a = qn4.a;
        this.b = new AtomicReference<>(yu0.a);
        // The stream and its T0 and n1 steps are set up only once, so each call to d returns this
        // same object and each subscription runs c.
        this.c = j90.E(emitter -> c(lensCore, emitter))
                .T0()
                .n1();
    }

    public static final void b(eb8 $lensCore) {
        tr6.h($lensCore, "$lensCore");
        cc_2 command = $lensCore.M(rv0.b);
        $lensCore.f.g(command);
    }

    /**
     * For an emitter not yet disposed, c first attaches, via lo1.h, an action that later sends the
     * rv0.b command. It then sends a pq1 command holding the emitter. Both commands go through
     * lensCore.f.g.
     */
    public static final void c(eb8 $lensCore, bf7 source) {
        tr6.h($lensCore, "$lensCore");
        m04 emitter = (m04) source;
        if (!emitter.D()) {
            lo1.h(emitter, ju5.K(() -> b($lensCore)));
            cc_2 command = $lensCore.M(new pq1(emitter));
            $lensCore.f.g(command);
        }
    }

    @Override
    public final void a(Set filters, Set backends) {
        tr6.h(filters, "filters");
        tr6.h(backends, "backends");
        ArrayList list = new ArrayList<>(backends.size());
        Iterator it = backends.iterator();
        while (it.hasNext()) {
            list.add(sj5.a((em2) it.next()));
        }
        Set current;
        Iterable updated;
        // Retries until the merged backend set replaces the active one atomically.
        do {
            Object obj = b.get();
            tr6.g(obj, "activeBackends.get()");
            current = (Set) obj;
            // zo1.d merges the current set with the converted list. Every backend in the merged
            // result is added on each pass, so a lost compareAndSet race repeats addBackend for
            // backends already added.
            updated = zo1.d(current, list);
            for (ProfilingEngine.Backend backend : (Iterable<ProfilingEngine.Backend>) updated) {
                ProfilingEngine.addBackend(backend);
            }
        } while (!b.compareAndSet(current, updated));
    }

    @Override
    public final gj5 finish() {
        // Removes every backend in the current set, then swaps the set for yu0.a. An empty set
        // ends the loop at once. A failed swap retries with the fresh set, so a backend can be
        // removed more than once.
        while (true) {
            Object obj = b.get();
            tr6.g(obj, "activeBackends.get()");
            Set<ProfilingEngine.Backend> set = (Set) obj;
            if (set.isEmpty()) {
                break;
            }
            for (ProfilingEngine.Backend backend : set) {
                ProfilingEngine.removeBackend(backend);
            }
            if (b.compareAndSet(set, yu0.a)) {
                break;
            }
        }
        // A new gj5 is returned whether or not any backend was removed.
        return new gj5();
    }

    @Override
    public final j90 d() {
        return c;
    }

    /**
     * a, b and c do nothing beyond a getClass call on the qn4 field.
     */
    @Override
    public final void a() {
        a.getClass();
    }

    @Override
    public final void b() {
        a.getClass();
    }

    @Override
    public final void c() {
        a.getClass();
    }
}
