/*
 * Only runs its argument through Preconditions3.checkNotNull and keeps no state.
 */
package com.belrorix.camerakit.internal;

public final class NonNullHolder {
  public NonNullHolder(NonNullValue nonNullValue) {
    NonNullValue checked = (NonNullValue) Preconditions3.checkNotNull(nonNullValue);
  }
}
