/*
 * Maps lens events to the adjustment controller. A LensesUpdated event whose id list contains this
 * lens's id gives the controller wrapped in Optional2; any other event maps to EmptyCompletable.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.Session;

public final class LensSourceFilter extends LambdaBase implements Function3 {
    public final Item lens;
    public final Session.Adjustment.Controller controller;

    public LensSourceFilter(Item item, Session.Adjustment.Controller controller) {
        super(1);
        this.lens = item;
        this.controller = controller;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        LensEvent event = (LensEvent) obj;
        if ((event instanceof LensesUpdated) && event.lensIds().contains(this.lens.id)) {
            return Observable2.just(Optional2.of(this.controller));
        }
        return EmptyCompletable.INSTANCE;
    }
}
