package app.media.picker;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

/**
 * Source of event messages.
 */
public interface EventSource extends Provider {

    /**
     * @param listener {@link EventListener} to receive events with
     * @return a {@link Closeable} for the subscription.
     */
    Closeable subscribeEvents(EventListener listener);

    /**
     * The Closeable returned by listen is the handle for that listening. Keep it in order to end
     * it.
     */
    interface EventListener {

        /**
         * @param eventListener consumer to notify of events
         * @return a {@link Closeable} for the listening.
         */
        Closeable listen(Consumer eventListener);
    }
}
