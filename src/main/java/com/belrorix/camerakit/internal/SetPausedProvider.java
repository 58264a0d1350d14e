/*
 * Each call dispatches a StateChange for the target carousel model with false through the event
 * router, passing true as dispatch's second argument, then returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class SetPausedProvider extends LambdaBase implements NoArgFunction {
  public final EventRouter owner;
  public final CarouselModelData target;

  public SetPausedProvider(EventRouter eventRouter, CarouselModelData carouselModelData) {
    super(0);
    this.owner = eventRouter;
    this.target = carouselModelData;
  }

  @Override // com.belrorix.camerakit.internal.NoArgFunction
  public final Object invoke() {
    int routerKey = EventRouter.ROUTER_KEY;
    this.owner.dispatch(new StateChange(this.target, false), true);
    return UnitValue.INSTANCE;
  }
}
