/*
 * Builder whose public fields callers set directly before calling build. build checks each of the
 * eight fields for null through Preconditions2, naming the expected class. It then passes them in
 * this order to a new ScreenStateHolder.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder3 extends AbstractMediaPickerComponent {
   public ComponentConfig config;
   public Observable2 dispatcher;
   public ObservableProvider2 clock;
   public Observable2 ioScheduler;
   public Observable2 mainScheduler;
   public Observable2 computeScheduler;
   public Boolean enabled;
   public ConfigurableSource store;

   @Override
   public final Object build() {
      // Any field left unset fails here, so a ScreenStateHolder is never created with a missing
      // dependency.
      Preconditions2.checkNotNull(this.config, ComponentConfig.class);
      Preconditions2.checkNotNull(this.dispatcher, Observable2.class);
      Preconditions2.checkNotNull(this.clock, ObservableProvider2.class);
      Preconditions2.checkNotNull(this.ioScheduler, Observable2.class);
      Preconditions2.checkNotNull(this.mainScheduler, Observable2.class);
      Preconditions2.checkNotNull(this.computeScheduler, Observable2.class);
      Preconditions2.checkNotNull(this.enabled, Boolean.class);
      Preconditions2.checkNotNull(this.store, ConfigurableSource.class);
      // The argument order must match the ScreenStateHolder constructor; many of these fields
      // share the Observable2 type, so a swap would still compile.
      return new ScreenStateHolder(this.config, this.dispatcher, this.clock, this.ioScheduler, this.mainScheduler, this.computeScheduler, this.enabled, this.store);
   }
}
