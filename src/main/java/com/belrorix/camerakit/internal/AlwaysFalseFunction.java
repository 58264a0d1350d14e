/*
 * Single-argument function that casts its argument to EventContext, checks it through NullChecks,
 * and returns Boolean.FALSE for every input; INSTANCE is a shared ready-made copy.
 */
package com.belrorix.camerakit.internal;

public final class AlwaysFalseFunction extends LambdaBase implements SingleArgFunction {
  public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

  public AlwaysFalseFunction() {
    super(1);
  }

  @Override // com.belrorix.camerakit.internal.SingleArgFunction
  public final Object invoke(Object obj) {
    NullChecks.checkParameter((EventContext) obj, "it");
    return Boolean.FALSE;
  }
}
