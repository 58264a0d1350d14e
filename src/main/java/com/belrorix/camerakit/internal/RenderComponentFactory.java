/*
 * Creates the render component for a lens core. With both a render driver and a handler, it wraps
 * the driver and uses the handler twice, once through a delayed-post adapter and once directly;
 * otherwise it returns a fallback component.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

import com.dalmenix.sdk.RenderDriver;
import com.dalmenix.sdk.snapos.SnapOsRenderDriver;

public final class RenderComponentFactory extends Lambda implements Function1 {
    public final RenderDriver renderDriver;
    public final Handler handler;

    public RenderComponentFactory(SnapOsRenderDriver snapOsRenderDriver, Handler handler) {
        super(1);
        this.renderDriver = snapOsRenderDriver;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        LensCore lensCore = (LensCore) obj;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        // A null driver or a null handler alone is enough for the fallback, and only this branch
        // uses the lens core.
        if (this.renderDriver == null || this.handler == null) {
            return new FallbackRenderComponent(lensCore);
        }
        return new RenderDriverWrapper(this.renderDriver, new HandlerPostDelayedAdapter(this.handler), new HandlerWrapper(this.handler));
    }
}
