/*
 * Unary function that, on each call, fetches a transformer stage from the owner's source. It hands
 * that stage the request together with the stored supplier and function, and returns the stage's
 * result.
 */
package com.belrorix.camerakit.internal;

public final class RequestHandler extends LambdaBase implements UnaryFunction {

  public final OwnerType owner;
  public final NullaryFunction supplier;
  public final UnaryFunction function;

 public RequestHandler(OwnerType ambientLightWidget,
     NullaryFunction dataPipeline, UnaryFunction pleasantBus) {
   super(1);
   this.owner = ambientLightWidget;
   this.supplier = dataPipeline;
   this.function = pleasantBus;
 }

  @Override
  public final Object invoke(Object obj) {
    // A non-ItemWithKey argument fails right here with ClassCastException.
    ItemWithKey request = (ItemWithKey) obj;
    OwnerType ambientLightWidget = this.owner;
    NullaryFunction dataPipeline = this.supplier;
    UnaryFunction pleasantBus = this.function;
    Logger2.logger.debug("");
    // The stage is fetched anew for every request and before the request's null check, so a null
    // request still triggers this lookup.
    TransformerStage transformerStage = ambientLightWidget.source.transformerStage();
    NullChecks.checkNotNullValue(request, "request");
    return transformerStage.handle(request, dataPipeline, pleasantBus);
  }
}
