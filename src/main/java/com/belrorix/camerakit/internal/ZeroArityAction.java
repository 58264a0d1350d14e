/*
 * Shared zero-argument action; adds no behaviour beyond its base.
 */
package com.belrorix.camerakit.internal;

public final class ZeroArityAction extends ZeroArityActionBase {
    public static final ZeroArityAction instance = new ZeroArityAction();

    public ZeroArityAction() {
        super(0);
    }
}
