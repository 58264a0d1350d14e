/*
 * Base for a media encoder that drives a codec handle supplied by subclasses through
 * getCodecSession. Ending input sets the handle's end-of-stream flag, tells the codec, and posts a
 * check to the handler 5000 ms later. If verification was requested and the observable has not
 * completed without a pending error by then, the check sends an error carrying the last key-frame
 * time and the recent outputs, then completes the observable. Teardown runs five tasks in a fixed
 * order and keeps going past failures. The logger, the observable and the other helpers are lazy
 * values set up in the constructor.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractMediaEncoder implements ObservableProvider3, Labeled {
    public final EncoderConfiguration encoderConfiguration;
    public final LazyValue codecLoggerLazy;
    /**
     * Included in the diagnostic message built by verifyEosCompleted.
     */
    public long lastKeyFrameTimeUs;
    public final Handler handler;
    public final ArrayList pendingOutputs = new ArrayList();
    public final LazyValue stateLazy;
    public final MediaTransaction mediaTransaction;
    public final LazyValue timingLazy;
    public final LazyValue outputHandlerLazy;
    public int frameCount;
    public final LazyValue clockLazy;
    public final BinaryMapper outputTimestampModifier;
    /**
     * Holds recent outputs; verifyEosCompleted reads its size under its own lock and prints its
     * contents in the diagnostic.
     */
    public final RecentOutputBuffer outputBuffer = new RecentOutputBuffer(5);
    public long lastTimestampUs = -1;
    public final AtomicBoolean released = new AtomicBoolean(false);
    public EncoderListener listener;
    public boolean running = true;
    public boolean endOfStreamSeen;

    public AbstractMediaEncoder(MediaTransaction mediaTransaction, EncoderConfiguration encoderConfiguration, Handler handler) {
        // Uses DefaultBinaryMapper.INSTANCE as the output timestamp modifier.
        this(mediaTransaction, encoderConfiguration, handler, DefaultBinaryMapper.INSTANCE);
    }

    public AbstractMediaEncoder(MediaTransaction mediaTransaction, EncoderConfiguration encoderConfiguration, Handler handler, BinaryMapper outputTimestampModifier) {
        Intrinsics2.checkNotNullParameter(mediaTransaction, "mediaTransaction");
        Intrinsics2.checkNotNullParameter(encoderConfiguration, "encoderConfiguration");
        Intrinsics2.checkNotNullParameter(outputTimestampModifier, "outputTimestampModifier");
        this.mediaTransaction = mediaTransaction;
        this.encoderConfiguration = encoderConfiguration;
        this.handler = handler;
        this.outputTimestampModifier = outputTimestampModifier;
        // The logger's factory is given this encoder; the other four lazies use shared singleton
        // suppliers.
        this.codecLoggerLazy = LazyFactory.createSynchronizedLazy(new SessionValueFactory(this));
        this.stateLazy = LazyFactory.createSynchronizedLazy(ThreadPoolHolder.INSTANCE);
        this.timingLazy = LazyFactory.createSynchronizedLazy(TimingSupplier.INSTANCE);
        this.outputHandlerLazy = LazyFactory.createSynchronizedLazy(EmptyStateSupplier.INSTANCE);
        this.clockLazy = LazyFactory.createSynchronizedLazy(NewInstanceSupplier.INSTANCE);
    }

    public final CodecLogger getCodecLogger() {
        return (CodecLogger) this.codecLoggerLazy.getValue();
    }

    @Override
    public final EncoderObservable getObservable() {
        return (EncoderObservable) this.outputHandlerLazy.getValue();
    }

    /**
     * Sets the end-of-stream flag before the codec call, so the flag stays set even when that call
     * fails. A codec exception is rethrown as the handle's own exception with reason
     * CODEC_OTHER_OPERATIONS.
     */
    public final void signalEndOfInputStream(boolean shouldVerify) {
        try {
            CodecHandle codecHandle = getCodecSession();
            codecHandle.logger.getClass();
            CodecLogger.log("touching codec at signalEndOfInputStream", new Object[0]);
            try {
                codecHandle.inputState.endOfStreamSignaled.set(true);
                codecHandle.codec.signalEndOfInputStream();
            } catch (Exception e) {
                throw codecHandle.createException(FailureReason.CODEC_OTHER_OPERATIONS, e.getMessage(), e);
            }
            // Posted only after the codec accepted the signal, so a failure above skips the check;
            // the delay is in milliseconds, as Handler.postDelayed takes it.
            this.handler.postDelayed(() -> {
                verifyEosCompleted(shouldVerify, this);
            }, 5000);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A false shouldVerify makes this a no-op. It returns early only when the observable is
     * completed and has no pending error, so a completed stream that already holds an error still
     * gets this error. Otherwise the error is sent before onComplete.
     */
    public static final void verifyEosCompleted(boolean shouldVerify, AbstractMediaEncoder abstractMediaEncoder) {
        Intrinsics2.checkNotNullParameter(abstractMediaEncoder, "");
        if (shouldVerify) {
            EncoderObservable state = abstractMediaEncoder.getObservable();
            if (state.completed && state.pendingError == null) {
                return;
            }
            EncoderObservable observable = abstractMediaEncoder.getObservable();
            StringBuilder sb = new StringBuilder("Encoder is not completed after receiving EOS signal! lastKeyFrameTimeUs=");
            sb.append(abstractMediaEncoder.lastKeyFrameTimeUs);
            sb.append(", recent ");
            RecentOutputBuffer outputBuffer = abstractMediaEncoder.outputBuffer;
            int size;
            // The size is read under the buffer's lock, while appending the buffer afterwards uses
            // its toString without the lock, giving text such as ", recent 3 outputs=...".
            synchronized (outputBuffer) {
                size = outputBuffer.items.size();
            }
            sb.append(size);
            sb.append(" outputs=");
            sb.append(abstractMediaEncoder.outputBuffer);
            String message = sb.toString();
            observable.onError(new EmptyMessageException(message));
            abstractMediaEncoder.getObservable().onComplete();
        }
    }

    /**
     * Runs all five tasks in array order even if some throw an Exception. Only the first such
     * exception is rethrown after the loop, and later ones are dropped. An Error or other
     * non-Exception throwable escapes at once and skips the remaining tasks.
     */
    public final void releaseResources() {
        try {
            Exception exception = null;
            Logger2.logger.d("");
            ValueProvider3[] tasks = {new EncoderCleanupTask(this), new EncoderTeardownTask(this), new EncoderDisposeTask(this), new ShutdownAction2(this), new StateFlushCommand(this)};
            for (ValueProvider3 task : tasks) {
                try {
                    task.invoke();
                } catch (Exception e) {
                    if (exception == null) {
                        exception = e;
                    }
                }
            }
            if (exception != null) {
                throw exception;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Supplies the codec handle; signalEndOfInputStream calls it once per signal.
     */
    public abstract CodecHandle getCodecSession();

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
