/*
 * Callback interface receiving metadata alone, or status, progress and metadata together.
 */
package com.belrorix.camerakit.internal;

public interface q38 extends ze1 {
    void a(th8 metadata);

    void c(io_2 status, zo7 progress, th8 metadata);
}
