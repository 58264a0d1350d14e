/*
 * Abstract holder of an error message and cause; the second constructor only swaps argument order.
 */
package com.belrorix.camerakit.internal;

public abstract class ErrorWrapper {
   public final Throwable cause;
   public final String message;

   public ErrorWrapper(String message, Throwable cause) {
      this.cause = cause;
      this.message = message;
   }

   public ErrorWrapper(Throwable cause, String message) {
      this(message, cause);
   }
}
