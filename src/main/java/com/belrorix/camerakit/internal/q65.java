/*
 * Wraps a source stream in mt5 and maps each item with f1 through an nq4 built from the
 * adjustment. The mapped stream is returned wrapped in u56.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.c_2;

public abstract class q65 {
    public static final u56 a(j90 source, c_2.a_2 adjustment) {
        tr6.h(source, "<this>");
        tr6.h(adjustment, "adjustment");
        j90 wrapped = new mt5(source);
        ti3 mapper = new nq4(adjustment);
        j90 mapped = wrapped.f1(item -> b(mapper, item));
        return new u56(mapped);
    }

    public static final wo8 b(ti3 $tmp0, Object obj) {
        tr6.h($tmp0, "$tmp0");
        return (wo8) $tmp0.a(obj);
    }
}
