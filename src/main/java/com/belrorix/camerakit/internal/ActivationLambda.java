/*
 * Maps camera events to Completable values for the host CameraStateStream. apply casts its input
 * to CameraEvent. An ActivationEvent produces Completable.A over a lambda calling
 * activateIfDeactivated, which sends an ErrorAction named "ActivateIfDeactivated" to the stream's
 * use-case action consumer. Every other event produces EmptyObservable.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class ActivationLambda extends LambdaBase implements ValueFunction {
   public final CameraStateStream host;

   public static final void activateIfDeactivated(CameraStateStream stream) {
      Checks.checkNotNullParameter(stream, "");
      stream.cameraUseCase.actionConsumer().accept(new ErrorAction(0, 0, "ActivateIfDeactivated", 11));
   }

   public final Completable toCompletable(CameraEvent signal) {
      Completable completable;
      if (signal instanceof ActivationEvent) {
         CameraStateStream stream = this.host;
         completable = Completable.A(() -> activateIfDeactivated(stream));
      } else {
         completable = EmptyObservable.INSTANCE;
      }

      return completable;
   }

   public ActivationLambda(CameraStateStream host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object apply(Object value) {
      // An input that is not a CameraEvent fails this cast with ClassCastException.
      return toCompletable((CameraEvent)value);
   }
}
