/*
 * Maps a Throwable to a ReactiveSingle: an error accepted by the ErrorFilter in
 * retryPredicate.searchLeaser is answered by reading fallback as a single and passing its value
 * through a ConnectionRetryHandler, while any other error is re-emitted unchanged as a failed
 * single.
 */
package com.belrorix.camerakit.internal;

public final class RetryOnErrorFunction2 extends LambdaBase implements Function3 {
   public final SearchRequestFactory retryPredicate;
   public final Observable2 fallback;
   public final boolean shouldRetry;

   public RetryOnErrorFunction2(SearchRequestFactory retryPredicate, DeferredObservable fallback, boolean shouldRetry) {
      super(1);
      this.retryPredicate = retryPredicate;
      this.fallback = fallback;
      this.shouldRetry = shouldRetry;
   }

   public static final RetryResult mapResult(Function3 mapper, Object value) {
      Intrinsics2.checkParameterNotNull(mapper, "$tmp0");
      return (RetryResult) mapper.invoke(value);
   }

   public final ReactiveSingle lookup(Throwable throwable) {
      SearchRequestFactory predicate = this.retryPredicate;
      Intrinsics2.checkExpressionNotNull(throwable, "error");
      // getClass() acts as a null check, throwing NullPointerException before the filter is read.
      predicate.getClass();
      ReactiveSingle result;
      if (((ErrorFilter)predicate.searchLeaser.get()).accepts(throwable)) {
         Observable2 fallbackObservable = this.fallback;
         fallbackObservable.getClass();
         ReactiveSingle singleSource = new SingleFromObservable(fallbackObservable);
         // A handler is built per error from the shouldRetry flag, this error and fallback, so
         // each mapped value is handled with the error that triggered this lookup.
         Function3 fallback = new ConnectionRetryHandler(shouldRetry, throwable, this.fallback);
         result = singleSource
                 .map(value -> mapResult(fallback, value));
      } else {
         result = ReactiveSingle.error(throwable);
      }
      return result;
   }

   @Override
   public final Object invoke(Object value) {
      return lookup((Throwable) value);
   }
}
