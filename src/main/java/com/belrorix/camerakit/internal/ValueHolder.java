/*
 * Mutable holder whose value starts as the given connectivity state.
 */
package com.belrorix.camerakit.internal;

public final class ValueHolder {
   public Object value;

   public ValueHolder(ConnectivityState2 connectivityManager) {
      this.value = connectivityManager;
   }
}
