/*
 * Shared stateless instance that returns rl_2.a() from b and the fixed zs7.a from d.
 */
package com.belrorix.camerakit.internal;

public final class q64 implements ta6 {
  public static final q64 a = new q64();

  @Override // com.belrorix.camerakit.internal.ta6
  public final vt7 b() {
    return rl_2.a();
  }

  @Override // com.belrorix.camerakit.internal.ta6
  public final j90 d() {
    return zs7.a;
  }
}
