/*
 * Two-argument function that returns its first argument cast to Optional; the second must be
 * non-null, else NullPointerException, and is otherwise ignored.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Optional;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OptionalMerger extends Lambda implements Function2 {

  @Override
  public final Object invoke(Object first, Object second) {
    Optional optional = (Optional) first;
    java.util.Objects.requireNonNull(second);
    return optional;
  }

  public static final OptionalMerger INSTANCE = new OptionalMerger();

  public OptionalMerger() {
    super(2);
  }
}
