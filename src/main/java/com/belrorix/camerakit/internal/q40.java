/*
 * Shared two-argument function that picks its result type by the zone's subtype. A zone of any
 * other subtype throws nl8.
 */
package com.belrorix.camerakit.internal;

public final class q40 extends ko4 implements rd9 {
    public static final q40 b = new q40();

    public q40() {
        super(2);
    }

    // Maps the zone margins to normalized device coordinates of the preview.
    @Override
    public final Object a(Object first, Object second) {
        gi_2 result;
        m76 zone = (m76) first;
        tg0 previewSize = (tg0) second;
        tr6.h(zone, "cameraScreenZone");
        tr6.h(previewSize, "previewSize");
        float width = previewSize.a;
        float height = previewSize.b;
        // Each x maps to x/width*2-1 and each y to -(y/height*2-1), so y is flipped. With width
        // 1000, a margin of 250 gives -0.5, and with height 800, a y of 200 gives 0.5.
        if (zone instanceof yc5) {
            cq4 m = zone.a();
            // The leading flag is true only when both m.e and m.f are positive. yc5 keeps four
            // values, in the order a, d, c, b.
            result = new bi9((m.f <= 0 || m.e <= 0) ? false : true, ((m.a / width) * 2.0f) - 1.0f, (((m.d / height) * 2.0f) - 1.0f) * (-1.0f), ((m.c / width) * 2.0f) - 1.0f, (((m.b / height) * 2.0f) - 1.0f) * (-1.0f));
        }
        else if (zone instanceof bt5) {
            cq4 m2 = zone.a();
            // bt5 and ox4 keep only the two vertical values, d then b, each with the same flip.
            result = new k1_2((m2.f <= 0 || m2.e <= 0) ? false : true, (((m2.d / height) * 2.0f) - 1.0f) * (-1.0f), (((m2.b / height) * 2.0f) - 1.0f) * (-1.0f));
        }
        else {
            if (!(zone instanceof ox4)) {
                throw new nl8();
            }
            cq4 m3 = zone.a();
            result = new xo8((m3.f <= 0 || m3.e <= 0) ? false : true, (((m3.d / height) * 2.0f) - 1.0f) * (-1.0f), (((m3.b / height) * 2.0f) - 1.0f) * (-1.0f));
        }
        return result;
    }
}
