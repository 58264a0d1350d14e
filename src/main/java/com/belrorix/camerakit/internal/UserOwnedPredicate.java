/*
 * One-argument function that reports, as a Boolean, whether a native log entry's level is USER.
 */
package com.belrorix.camerakit.internal;

public final class UserOwnedPredicate extends LambdaBase implements UnaryFunction {
  public static final UserOwnedPredicate INSTANCE = new UserOwnedPredicate();

  public UserOwnedPredicate() {
    super(1);
  }

  @Override
  public final Object invoke(Object logEntry) {
    return ((NativeLogEntry) logEntry).level == LogLevel2.USER;
  }
}
