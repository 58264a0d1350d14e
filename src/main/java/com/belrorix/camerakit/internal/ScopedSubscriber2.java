/*
 * On each cache event, submits a ConditionalPostResultTask built from the stored condition,
 * argument, handler, extra and options to the CacheStore, unless the event's disposable is already
 * disposed.
 */
package com.belrorix.camerakit.internal;

public final class ScopedSubscriber2 implements EventHandler {
   public final CacheStore service;
   public final ValueProvider3 condition;
   public final Object argument;
   public final Object extra;
   public final Function3 options;
   public final ResultHandler handler;

   public ScopedSubscriber2(CacheStore service, ValueProvider3 condition, Object argument, ResultHandler handler, Object extra, Function3 options) {
      this.service = service;
      this.condition = condition;
      this.argument = argument;
      this.extra = extra;
      this.options = options;
      this.handler = handler;
   }

   @Override
   public final void handle(CacheEvent event) {
      // The event must be a SuccessCallbackDisposable; any other type throws a ClassCastException.
      SuccessCallbackDisposable disposable = (SuccessCallbackDisposable)event;
      if(!disposable.isDisposed()) {
         CacheStore service = this.service;
         ConditionalPostResultTask task = new ConditionalPostResultTask(disposable, this.condition, this.argument, this.handler, this.extra, this.options);
         service.getClass();
         // The handle returned by submit is placed into the disposable through
         // DisposableHelper.replace.
         DisposableHelper.replace(disposable, service.submit(task));
      }

   }
}
