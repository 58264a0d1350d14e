/*
 * Single shared InterceptorType instance with no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpInterceptor extends Object implements InterceptorType {
   public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();
}
