/*
 * Shared source-options preset made from the default source, the JSON serializer and zero.
 */
package com.belrorix.camerakit.internal;

public final class DefaultScheduler3 extends SourceOptions {

  public static final DefaultScheduler3 INSTANCE = new DefaultScheduler3();

  public DefaultScheduler3() {
    super(DefaultSource.INSTANCE, JsonSerializer.INSTANCE, 0);
  }
}
