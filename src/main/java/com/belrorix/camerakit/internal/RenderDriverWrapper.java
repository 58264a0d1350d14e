/*
 * Exposes a RenderDriver as a RenderHandle, storing only the driver.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.RenderDriver;

public final class RenderDriverWrapper implements RenderHandle {
   public final RenderDriver renderDriver;

   public RenderDriverWrapper(RenderDriver renderDriver, RenderContext context, ResourceManager resources) {
      this.renderDriver = renderDriver;
   }
}
