/*
 * Error callback that maps any throwable to the shared failure signal and pushes it to the
 * flowables.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class ErrorLogger extends LambdaBase implements UnaryFunction {

  public final Content content;
  public final Flowables flowables;

  public ErrorLogger(Content content, Flowables flowables) {
    super(1);
    this.content = content;
    this.flowables = flowables;
  }

  @Override
  public final Object invoke(Object input) {
    Throwable error = (Throwable) input;
    Objects.toString(content.source);
    error.getMessage();
    // The throwable itself is not forwarded, so every error produces the same signal.
    flowables.accept(FailureSignal.INSTANCE);
    return Unit.INSTANCE;
  }
}
