package app.media.picker;

import android.view.ViewStub;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import app.adjustment.Session;
import dsl.LensComponent;

import java.io.Closeable;
import java.io.IOException;
import java.util.Set;

/**
 * A closeable session exposing a {@link Session} and a {@link LensComponent}.
 */
public interface CameraSession extends Closeable {

    /**
     * Holder's constructor is private, so this is the only Holder instance anywhere.
     */
    Holder HOLDER = Holder.INSTANCE;

    Session getInput();

    @Override
    void close() throws IOException;

    LensComponent getOutput();

    /**
     * {@link ImageProcessor} combined with the frame, tracking and event capabilities.
     */
    interface Processor extends ImageProcessor, FrameSource, Provider, TrackingProvider, EventSource, MediaPicker, Capability {

        /**
         * Static helpers that take the processor explicitly as $this and forward all arguments
         * unchanged to ImageProcessor.DefaultImpls.
         */
        abstract class Connector {

            /**
             * @see ImageProcessor#connectInput(ImageProcessor.Input, Set)
             */
            public static Closeable connectInput(Processor $this, ImageProcessor.Input input, Set options) {
                return ImageProcessor.DefaultImpls.connectInput($this, input, options);
            }

            /**
             * @see ImageProcessor#connectOutput(ImageProcessor.Output, Set)
             */
            public static Closeable connectOutput(Processor $this, ImageProcessor.Output output, Set options) {
                return ImageProcessor.DefaultImpls.connectOutput($this, output, options);
            }
        }
    }

    /**
     * Every setter returns a Builder, so the settings can be chained before build() creates the
     * session.
     */
    interface Builder {

        Builder setErrorConsumer(Consumer consumer);

        Builder setErrorScheduler(Scheduler scheduler);

        Builder setConsumer(Consumer consumer);

        Builder setCallbackScheduler(Scheduler scheduler);

        Builder setLoaderScheduler(Scheduler scheduler);

        Builder setSubscribeScheduler(Scheduler scheduler);

        Builder setInputScheduler(Scheduler scheduler);

        Builder setOutputScheduler(Scheduler scheduler);

        Builder setPreview(ViewStub viewStub, boolean facingFront);

        CameraSession build();
    }

    /**
     * Single shared instance, exposed as {@link #HOLDER}.
     */
    final class Holder {

        /**
         * Created once, when the class is initialised, and never replaced because the field is
         * final.
         */
        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
