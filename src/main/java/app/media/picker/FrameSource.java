package app.media.picker;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

/**
 * Source of camera frames.
 */
public interface FrameSource extends Provider {

    /**
     * @param request a {@link FrameRequest} for camera frames.
     * @return a {@link Closeable} for the requested frames.
     */
    Closeable requestFrames(FrameRequest request);

    /**
     * A request for video frames.
     */
    interface FrameRequest {

        /**
         * @return width request.
         */
        int getWidth();

        /**
         * @return height request.
         */
        int getHeight();

        /**
         * @return rotation request.
         */
        int getRotation();

        /**
         * Frame from camera.
         */
        interface Frame {

            /**
             * @return format of this frame's bytes.
             */
            int getFormat();

            /**
             * @return bytes of this frame.
             */
            byte[] getBytes();

            /**
             * Recycle this {@link Frame} instance so it can be reused.
             */
            void recycle();
        }

        /**
         * @param consumer video frames consumer.
         * @return a {@link Closeable} for the attached consumer.
         */
        Closeable attach(Consumer consumer);
    }
}
