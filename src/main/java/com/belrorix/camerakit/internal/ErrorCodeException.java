/*
 * Abstract unchecked exception that carries a LensExceptionInfo code next to the wrapped cause;
 * concrete subclasses pick the type.
 */
package com.belrorix.camerakit.internal;

public abstract class ErrorCodeException extends RuntimeException {
   public final LensExceptionInfo code;

   public ErrorCodeException(Exception cause, LensExceptionInfo info) {
      super((Throwable)cause);
      this.code = info;
   }

   public ErrorCodeException(Exception cause, LensExceptionInfo info, int flags) {
      this(cause, info);
   }
}
