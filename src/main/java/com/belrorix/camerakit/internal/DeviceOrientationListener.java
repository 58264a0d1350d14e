/*
 * Turns raw OrientationEventListener angles into device orientations through the supplied mapper
 * and pushes each non-negative result to the listener as a next event.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.OrientationEventListener;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final Function3 orientationMapper;
    public final ContentListener listener;

    public DeviceOrientationListener(Context context, Function3 function3, ContentListener contentListener) {
        super(context);
        this.orientationMapper = function3;
        this.listener = contentListener;
    }

    @Override
    public final void onOrientationChanged(int angle) {
        // The mapper must return a Number; its int value is the mapped orientation.
        int deviceOrientation = ((Number) this.orientationMapper.invoke(Integer.valueOf(angle))).intValue();
        // Negative mapped values are dropped, so the mapper can return a negative number to
        // suppress an update for an angle.
        if (deviceOrientation >= 0) {
            ((ConsumerSubscriber2) this.listener).onNext(Integer.valueOf(deviceOrientation));
        }
    }
}
