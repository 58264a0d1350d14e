/*
 * Constructs an en0 from kg_2.u() and adds no fields or methods.
 */
package com.belrorix.camerakit.internal;

public final class wu9 extends en0 {

    public wu9() {
        super(kg_2.u());
    }
}
