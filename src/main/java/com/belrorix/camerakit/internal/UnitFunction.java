package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Function that ignores its argument and always returns the unit value. */
public final class UnitFunction extends Lambda implements Function1 {

  public static final UnitFunction INSTANCE = new UnitFunction();

  public UnitFunction() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return Unit.INSTANCE;
  }
}
