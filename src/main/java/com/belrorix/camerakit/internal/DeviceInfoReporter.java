/*
 * Effect source whose state-update step reports device details once per call. Each getStateUpdates
 * call sends reporter a DeviceInfoEvent with the Build model, manufacturer, brand and board, plus
 * a millisecond time from clock. Nothing keeps running afterwards, so it returns the no-op
 * disposable. getFrameStream only binds this source through AttachableBinder.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;

import java.util.concurrent.TimeUnit;

public final class DeviceInfoReporter implements EffectSource {
    public final EventSink reporter;
    public final TimeoutConverter clock;

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        EventSink reporter = this.reporter;
        String model = Build.MODEL;
        // Each Build field is null-checked before use, so a null field throws instead of being
        // reported.
        Intrinsics2.checkNotNullExpressionValue(model, "MODEL");
        String manufacturer = Build.MANUFACTURER;
        Intrinsics2.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        String brand = Build.BRAND;
        Intrinsics2.checkNotNullExpressionValue(brand, "BRAND");
        String board = Build.BOARD;
        Intrinsics2.checkNotNullExpressionValue(board, "BOARD");
        long timeMillis = clock.toMillis(TimeUnit.MILLISECONDS);
        reporter.report(new DeviceInfoEvent(model, manufacturer, brand, board, timeMillis));
        NoOpDisposable disposed = NoOpDisposable.INSTANCE;
        Intrinsics2.checkNotNullExpressionValue(disposed, "disposed()");
        return disposed;
    }

    public DeviceInfoReporter(EventSink reporter, TimeoutConverter clock) {
        this.reporter = reporter;
        this.clock = clock;
    }
}
