package com.belrorix.camerakit.internal;

/** Function that ignores its argument and always returns the unit value. */
public final class UnitFunction extends LambdaBase implements UnaryFunction {

  public static final UnitFunction INSTANCE = new UnitFunction();

  public UnitFunction() {
    super(1);
  }

  @Override
  public final Object invoke(Object it) {
    return UnitValue.INSTANCE;
  }
}
