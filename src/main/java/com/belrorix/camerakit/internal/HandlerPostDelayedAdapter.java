/*
 * Two-argument function bound to a Handler that forwards to postDelayed and boxes its boolean
 * result.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerPostDelayedAdapter extends BoundMethodReference implements BinaryMapper {
    public HandlerPostDelayedAdapter(Handler handler) {
        super(2, handler, Handler.class, "postDelayed", "postDelayed(Ljava/lang/Runnable;J)Z", 0);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        Runnable runnable = (Runnable) obj;
        // The delay may arrive as any Number and is narrowed to a long, so 1.9 becomes 1
        // millisecond.
        long longValue = ((Number) obj2).longValue();
        Intrinsics2.checkNotNullParameter(runnable, "p0");
        return Boolean.valueOf(((Handler) this.receiver).postDelayed(runnable, longValue));
    }
}
