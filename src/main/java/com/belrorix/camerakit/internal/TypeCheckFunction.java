package com.belrorix.camerakit.internal;

/** {@link UnaryFunction} that maps an expected event to an empty completion, otherwise throws an error */
public final class TypeCheckFunction extends LambdaBase implements UnaryFunction {

  public TypeCheckFunction(FeatureHost client) {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    if (!(((CameraEvent) obj) instanceof AppliedEvent)) {
      throw new IllegalEventException();
    }
    return EmptyCompletable.INSTANCE;
  }
}
