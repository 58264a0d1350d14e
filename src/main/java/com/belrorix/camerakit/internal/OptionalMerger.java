package com.belrorix.camerakit.internal;

public final class OptionalMerger extends LambdaBase implements BinaryMapper {

  @Override
  public final Object map(Object first, Object second) {
    // Returns the first argument unchanged. A non-Optional first argument throws
    // ClassCastException.
    Optional optional = (Optional) first;
    android.support.v4.media.session.b_2.a(second);
    return optional;
  }

  public static final OptionalMerger INSTANCE = new OptionalMerger();

  public OptionalMerger() {
    super(2);
  }
}
