/*
 * Callback that removes an adjustment from the handler's applied relays once an operation reports
 * success. A false result leaves the adjustment in place.
 */
package com.belrorix.camerakit.internal;

import app.adjustment.Session;

public final class RemoveOnSuccess extends LambdaBase implements UnaryFunction {

  public final AdjustmentEventHandler eventHandler;
  public final Session.Adjustment adjustment;

  public RemoveOnSuccess(AdjustmentEventHandler eventHandler, Session.Adjustment adjustment) {
    super(1);
    this.eventHandler = eventHandler;
    this.adjustment = adjustment;
  }

  @Override
  public final Object invoke(Object input) {
    Boolean success = (Boolean) input;
    // A null result fails here with a named check rather than during unboxing.
    Intrinsics2.checkNotNullExpressionValue(success, "success");
    if (success) {
      eventHandler.appliedAdjustmentUriBoundBinaryRelays.remove(adjustment);
    }

    return Unit.INSTANCE;
  }
}
