/*
 * Stateless abstract base whose int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseHelper {
    public BaseHelper(int oops) {
      this();
    }
    public BaseHelper() {}
}
