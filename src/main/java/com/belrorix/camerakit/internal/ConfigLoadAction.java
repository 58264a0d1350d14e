/*
 * Checks that the presenter's config and its options are present, then asks the presenter to
 * override its local item id.
 */
package com.belrorix.camerakit.internal;

public final class ConfigLoadAction extends LambdaBase implements ValueProvider3 {
   public final Presenter owner;

   public ConfigLoadAction(Presenter owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      PresenterConfig config = this.owner.config;
      if (config == null) {
         NullChecks2.throwUninitialized("config");
         // Ends the branch for the compiler; nothing after it runs with a null config.
         throw null;
      }

      // Used only as a null check: a null options field throws NullPointerException here, before
      // the override runs.
      config.options.getClass();
      this.owner.overrideLocalItemId();
      return Unit2.INSTANCE;
   }
}
