package app.media.picker;

import com.belrorix.camerakit.internal.j43;
import com.belrorix.camerakit.internal.mq9;
import com.belrorix.camerakit.internal.tr6;
import com.belrorix.camerakit.internal.wl0;
import com.belrorix.camerakit.internal.y50;

import java.util.concurrent.ExecutorService;

/**
 * Factory for {@link FrameSource.FrameRequest.Frame} and {@link Scheduler}.
 */
public abstract class FrameFactory {


    /**
     * Takes a frame from the pool when one is free and builds a new one otherwise.
     */
    public static final FrameSource.FrameRequest.Frame obtainFrame(byte[] buffer, int size) {
        tr6.h(buffer, "buffer");

        // reuse a pooled frame when one is available
        wl0 frame = (wl0) j43.a.b();
        if (frame == null) {
            frame = new wl0();
        }
        // Both fields are set on every call, so a reused frame never keeps the buffer or size of
        // its last use.
        frame.a = buffer;
        frame.b = size;
        return frame;
    }

    /**
     * @param executorService to execute work on.
     * @return {@link Scheduler} backed by {@link ExecutorService}.
     */
    public static final Scheduler createExecutorScheduler(final ExecutorService executorService) {

        tr6.h(executorService, "executorService");
        return new y50(executorService, mq9.b);
    }
}
