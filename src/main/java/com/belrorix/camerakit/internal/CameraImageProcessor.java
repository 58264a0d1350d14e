/*
 * Renders camera input frames through GL onto any number of attached output surfaces. Attaching an
 * input subscribes to its frames and posts each one to glThreadRunner as a render task. The
 * rotation, crop and sizes for that task are worked out when the input is attached. Attaching an
 * output posts a task that wraps its Android Surface in a WindowSurface and stores it in outputs,
 * keyed by the output and its options. The output and general-input Closeables each carry their
 * own AtomicBoolean, so only their first close has an effect. close() releases subscriptions, the
 * display context, the last render pass, every output surface and the texture while the offscreen
 * surface is current.
 */
package com.belrorix.camerakit.internal;

import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraImageProcessor implements ImageProcessor, Closeable {

    /**
     * Must really be a CacheStore, because observeCapabilities and close both cast it to one.
     */
    public final CacheStoreApi displayContext;

    public final ShaderCache shaderCache;

    public final TexturedQuadSetup texturedQuadFactory;

    public final SerializedFlowable cameraLifecycle;

    public final SessionStateHolder gles20Wrapper;

    public final Marker12 eglContextWrapper;

    public final ValueProvider3 renderPassFactory;

    public final Observable2 processingRotation;

    public final Observable2 glFinishEnabled;

    public final Function3 glThreadRunner;

    /**
     * Offscreen EGL surface. It is made current in the constructor before the texture is created,
     * made current again in close, and released last.
     */
    public final OffscreenInputSurface glResources;

    /**
     * GL texture created in the constructor on the offscreen context and deleted in close.
     */
    public final int textureId;

    /**
     * Set to true by attachGeneralInput; nothing in this class sets it back to false.
     */
    public final AtomicBoolean closed;

    /**
     * Maps each Pair2 of an output and its option set to the RenderSurface drawn into. Entries are
     * added and removed by tasks posted to glThreadRunner, and close releases and clears them
     * directly.
     */
    public final ConcurrentHashMap outputs;

    /**
     * Set to true whenever an entry in outputs is added, replaced or removed; nothing in this
     * class clears it.
     */
    public final AtomicBoolean outputsChanged;

    public final Transform4 processingTransform = new Transform4();

    public final Transform4 viewTransform = new Transform4();

    /**
     * Holds the subscription set of the latest general input; close disposes it.
     */
    public final SwappableRef inputDisposable;

    /**
     * If non-null, close releases it before the input subscriptions.
     */
    public RenderPass lastDisposable;

    /**
     * Starts at 0x0 and becomes the rotation-adjusted width and height of the latest general
     * input.
     */
    public Dimensions lastOutputSize;

    /**
     * Added to or subtracted from an input's own rotation when an input is attached.
     * attachGeneralInput first overwrites it with defaultRotation.
     */
    public int currentRotation;

    /**
     * When non-null, used in place of defaultRotation to compute the rotation handed to frame
     * tasks.
     */
    public Integer rotationOverride;

    /**
     * Rotation in degrees that is used whenever rotationOverride is null.
     */
    public int defaultRotation;

    public volatile boolean running;

    /**
     * Holds the display-rotation subscription made in the constructor; close disposes it first.
     */
    public final DisposableCell disposables;

    /**
     * Runs on the GL thread and turns an output's Android Surface into a WindowSurface registered
     * in outputs. The labeled blocks choose how the method ends. Break created leaves
     * eglSurfaceBase set, so the raw surface is not touched. Break failed, an EglException, or a
     * flag that was already set all reach the null assignment, and a surface this call owns is
     * then released. For example, if a SurfaceTexture output's Closeable was closed before this
     * task ran, creation is skipped and the Surface made by addSurfaceOutputTask is released at
     * the end.
     */
    public static final void addOutputSurface(
            final AtomicBoolean atomicBoolean,
            final ImageProcessor.Output output,
            final Set set,
            final CameraImageProcessor cameraImageProcessor,
            Pair2 outputWithOptions,
            final Surface surface,
            boolean ownsSurface) {
        WindowSurface eglSurfaceBase;
        created: {
            failed: {
                // atomicBoolean is this attachment's own closed flag, so an output that was closed
                // before this task runs never gets a WindowSurface.
                if (!atomicBoolean.get()) {
                    Objects.toString(output);
                    Objects.toString(set);
                    try {
                        // lets the undeclared EglException be caught below
                        if (false) {
                            throw (EglException) null;
                        }
                        eglSurfaceBase =
                                new WindowSurface(
                                        surface,
                                        cameraImageProcessor.eglContextWrapper,
                                        SessionStateHolder.defaultAttributes(),
                                        ownsSurface);
                        // The flag is checked again because the Closeable can be closed on another
                        // thread while the surface is being created. In that case, or if the
                        // surface is not valid, the new surface is released instead of stored.
                        // Break created then skips the raw-surface release at the end.
                        if (atomicBoolean.get() || !eglSurfaceBase.surface.isValid()) {
                            Objects.toString(output);
                            eglSurfaceBase.release();
                            break created;
                        }
                        // An existing entry for an equal output-and-options pair is replaced, and
                        // the earlier surface is released, so outputs keeps only the newest one.
                        RenderSurface previous =
                                (RenderSurface) cameraImageProcessor.outputs.put(outputWithOptions, eglSurfaceBase);
                        cameraImageProcessor.outputsChanged.set(true);
                        if (previous != null) {
                            previous.release();
                        }
                        Objects.toString(output);
                        break created;
                    } catch (IllegalArgumentException e) {
                        Objects.toString(output);
                        e.getMessage();
                        break failed;
                    } catch (EglException e) {
                        // the surface is released below when it is owned here
                    }
                }
                Objects.toString(output);
            }
            // Reached on the already-closed, IllegalArgumentException and EglException paths. Null
            // means no WindowSurface has taken the surface.
            eglSurfaceBase = null;
        }
        // Only surfaces created for SurfaceTexture outputs (ownsSurface true) are released here. A
        // caller-supplied SurfaceOutput surface is left to its owner.
        if (eglSurfaceBase == null && ownsSurface) {
            if (surface.isValid()) {
                surface.release();
                surface.toString();
                Objects.toString(output);
            }
        }
    }

    /**
     * Removes an output at most once. The compareAndSet lets only the first close post
     * finishOutputRemoval to the GL thread, which then waits up to one second on the latch that
     * task counts down. Checked exceptions, such as InterruptedException from await, are rethrown
     * unchanged through sneakyThrow.
     */
    public static final void releaseOutput(
            final AtomicBoolean atomicBoolean,
            final CameraImageProcessor cameraImageProcessor,
            final ImageProcessor.Output output,
            final Pair2 outputWithOptions,
            final Set set) {
        try {
            NullChecks2.checkNotNullParameter(atomicBoolean, "$closed");
            NullChecks2.checkNotNullParameter(cameraImageProcessor, "this$0");
            NullChecks2.checkNotNullParameter(output, "$output");
            NullChecks2.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
            NullChecks2.checkNotNullParameter(set, "$options");
            if (atomicBoolean.compareAndSet(false, true)) {
                final CountDownLatch countDownLatch = new CountDownLatch(1);
                cameraImageProcessor.glThreadRunner.invoke(
                        new Runnable() {
                            @Override
                            public final void run() {
                                finishOutputRemoval(
                                        cameraImageProcessor, outputWithOptions, countDownLatch, output, set);
                            }
                        });
                // A timeout only calls output.toString(); the method then returns normally without
                // waiting further.
                if (!countDownLatch.await(1L, TimeUnit.SECONDS)) {
                    output.toString();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps the SurfaceTexture of a SurfaceTextureOutput in a new Surface and passes ownsSurface
     * true, so addOutputSurface releases that Surface if no WindowSurface takes it.
     */
    public static final void addSurfaceOutputTask(
            final ImageProcessor.Output output,
            final AtomicBoolean atomicBoolean,
            final Set set,
            final CameraImageProcessor cameraImageProcessor,
            final Pair2 outputWithOptions) {
        NullChecks2.checkNotNullParameter(output, "$output");
        NullChecks2.checkNotNullParameter(atomicBoolean, "$closed");
        NullChecks2.checkNotNullParameter(set, "$options");
        NullChecks2.checkNotNullParameter(cameraImageProcessor, "this$0");
        NullChecks2.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
        addOutputSurface(
                atomicBoolean,
                output,
                set,
                cameraImageProcessor,
                outputWithOptions,
                new Surface(((ImageProcessor.Output.SurfaceTextureOutput) output).getSurfaceTexture()),
                true);
    }

    /**
     * Closes the frame subscription on the first call only; later calls find the flag already set
     * and do nothing.
     */
    public static final void closeAttachment(
            final AtomicBoolean atomicBoolean, final Closeable closeable) throws IOException {
        NullChecks2.checkNotNullParameter(atomicBoolean, "$closed");
        NullChecks2.checkNotNullParameter(closeable, "$inputAttachment");
        if (atomicBoolean.compareAndSet(false, true)) {
            closeable.close();
        }
    }

    /**
     * Uses the Surface supplied by a SurfaceOutput directly and passes ownsSurface false, so that
     * Surface is never released by this class.
     */
    public static final void addTextureOutputTask(
            final ImageProcessor.Output output,
            final AtomicBoolean atomicBoolean,
            final Set set,
            final CameraImageProcessor cameraImageProcessor,
            final Pair2 outputWithOptions) {
        NullChecks2.checkNotNullParameter(output, "$output");
        NullChecks2.checkNotNullParameter(atomicBoolean, "$closed");
        NullChecks2.checkNotNullParameter(set, "$options");
        NullChecks2.checkNotNullParameter(cameraImageProcessor, "this$0");
        NullChecks2.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
        addOutputSurface(
                atomicBoolean,
                output,
                set,
                cameraImageProcessor,
                outputWithOptions,
                ((ImageProcessor.Output.SurfaceOutput) output).getSurface(),
                false);
    }

    /**
     * These small static adapters let a Function3 serve as a stream callback. Each forwards one
     * value to invoke, and the filter and map variants cast the result to Boolean or Set.
     */
    public static final void pushRotation(final Function3 function3, final Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(obj);
    }

    public static final void pushGlFinish(final Function3 function3, final Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(obj);
    }

    /**
     * Unboxing the result means a null return from the filter throws NullPointerException.
     */
    public static final boolean filterCapabilities(final Function3 function3, final Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return ((Boolean) function3.invoke(obj));
    }

    public static final Set mapCapabilities(final Function3 function3, final Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        return ((Set) function3.invoke(obj));
    }

    public static final void pushCapabilities(final Function3 function3, final Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(obj);
    }

    public static final void pushDisplayRotation(final Function3 function3, final Object obj) {
        NullChecks2.checkNotNullParameter(function3, "$tmp0");
        function3.invoke(obj);
    }

    /**
     * Called for each frame of a general input and posts a FrameRenderTask2 carrying the
     * per-attachment holders and transforms. rotationOverride and defaultRotation are read when
     * each frame arrives, so changes after attach affect later frames. defaultDeltaDegrees is how
     * far the override sits from defaultRotation. For example, an override of 90 with a default of
     * 0 gives (90 - 0 + 360) % 360 = 90, and no override gives 0.
     */
    public static final void queueProcessing(
            final CameraImageProcessor cameraImageProcessor,
            final int inputRotation,
            final ImageProcessor.Input input,
            final ObjectHolder processingMode,
            final ObjectHolder maxOutputSize,
            final IntHolder inputWidth,
            final IntHolder inputHeight,
            final SerializableFlag swapInputDimensions,
            final int outputWidth,
            final int outputHeight,
            final Transform4 textureTransform,
            final Transform4 viewTransform,
            final Triple2 crop,
            final Transform4 inputFrameTransform,
            final Set set,
            final ImageProcessor.Input frameInput) {
        NullChecks2.checkNotNullParameter(cameraImageProcessor, "this$0");
        NullChecks2.checkNotNullParameter(input, "$input");
        NullChecks2.checkNotNullParameter(processingMode, "$processingMode");
        NullChecks2.checkNotNullParameter(maxOutputSize, "$maxOutputSize");
        NullChecks2.checkNotNullParameter(inputWidth, "$inputWidthRelativeToRotation");
        NullChecks2.checkNotNullParameter(inputHeight, "$inputHeightRelativeToRotation");
        NullChecks2.checkNotNullParameter(swapInputDimensions, "$shouldSwapInputDimensions");
        NullChecks2.checkNotNullParameter(textureTransform, "$textureTransform");
        NullChecks2.checkNotNullParameter(viewTransform, "$viewTransform");
        NullChecks2.checkNotNullParameter(inputFrameTransform, "$inputFrameTransform");
        NullChecks2.checkNotNullParameter(set, "$options");
        final Integer rotationOverride = cameraImageProcessor.rotationOverride;
        final int defaultRotation =
                (rotationOverride != null) ? rotationOverride : cameraImageProcessor.defaultRotation;
        final int defaultDeltaDegrees = (defaultRotation - cameraImageProcessor.defaultRotation + 360) % 360;
        // Front-facing inputs add the rotation and back-facing ones subtract it. The result stays
        // in 0..359 when both values are in that range. With inputRotation 90 and rotation 270, a
        // back input gives (90 - 270 + 360) % 360 = 180 and a front input gives (90 + 270) % 360 =
        // 0.
        final int rotationDegrees = (input.isFacingFront())
                ? (inputRotation + defaultRotation) % 360
                : (inputRotation - defaultRotation + 360) % 360;
        // This method only captures values; rendering happens in the posted task on the GL thread.
        cameraImageProcessor.glThreadRunner.invoke(
                new FrameRenderTask2(
                        cameraImageProcessor,
                        frameInput,
                        cameraImageProcessor,
                        processingMode,
                        maxOutputSize,
                        inputWidth,
                        inputHeight,
                        swapInputDimensions,
                        rotationDegrees,
                        outputWidth,
                        outputHeight,
                        textureTransform,
                        viewTransform,
                        crop,
                        inputFrameTransform,
                        defaultRotation,
                        set,
                        defaultDeltaDegrees,
                        rotationDegrees,
                        swapInputDimensions));
    }

    /**
     * Runs on the GL thread. It removes the output's surface from outputs, releases it in finally
     * so an EglException still frees it, then counts down the latch that releaseOutput waits on.
     */
    public static final void finishOutputRemoval(
            final CameraImageProcessor cameraImageProcessor,
            final Pair2 outputWithOptions,
            final CountDownLatch countDownLatch,
            final ImageProcessor.Output output,
            final Set set) {
        NullChecks2.checkNotNullParameter(cameraImageProcessor, "this$0");
        NullChecks2.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
        NullChecks2.checkNotNullParameter(countDownLatch, "$lock");
        NullChecks2.checkNotNullParameter(output, "$output");
        NullChecks2.checkNotNullParameter(set, "$options");
        final RenderSurface eglSurfaceBase = (RenderSurface) cameraImageProcessor.outputs.remove(outputWithOptions);
        // Set even when no surface was stored for this key, for example when creation was skipped
        // or failed.
        cameraImageProcessor.outputsChanged.set(true);
        if (eglSurfaceBase != null) {
            output.toString();
            try {
                // lets the undeclared EglException be caught below
                if (false) {
                    throw (EglException) null;
                }
                final Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    boolean isExtra = iterator.next() instanceof ImageProcessor.Output.Option.Extra;
                }
            } catch (EglException e) {
                set.toString();
                output.toString();
            } finally {
                eglSurfaceBase.release();
            }
            output.toString();
        }
        countDownLatch.countDown();
    }

    /**
     * Posts a FrameProcessingTask for one frame of a SurfaceInput, using the rotation fixed when
     * the input was attached.
     */
    public static final void queueInput(
            final CameraImageProcessor cameraImageProcessor,
            final SurfaceInput surfaceInput,
            final Set set,
            final int rotationDegrees,
            final ImageProcessor.Input input) {
        NullChecks2.checkNotNullParameter(cameraImageProcessor, "this$0");
        NullChecks2.checkNotNullParameter(surfaceInput, "$input");
        NullChecks2.checkNotNullParameter(set, "$options");
        cameraImageProcessor.glThreadRunner.invoke(
                new FrameProcessingTask(cameraImageProcessor, surfaceInput, set, rotationDegrees, cameraImageProcessor));
    }

    public static final void closeQuietly(final Closeable closeable) {
        try {
            NullChecks2.checkNotNullParameter(closeable, "$inputAttachment");
            closeable.close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Attaches with the shared empty option set.
     */
    @Override
    public final Closeable attachInput(final ImageProcessor.Input input) {
        NullChecks2.checkNotNullParameter(input, "input");
        return attachInput(input, EmptySetHolder.INSTANCE);
    }

    /**
     * Dispatches on the concrete input type. A SurfaceInput takes its own path, and every other
     * input goes through the general path with crop and rotation handling.
     */
    @Override
    public final Closeable attachInput(
            final ImageProcessor.Input input, Set options) {
        NullChecks2.checkNotNullParameter(input, "input");
        NullChecks2.checkNotNullParameter(options, "options");
        input.toString();
        input.getWidth();
        input.getHeight();
        if (input instanceof SurfaceInput) {
            return attachSurfaceInput((SurfaceInput) input, options);
        }
        return attachGeneralInput(input, options);
    }

    /**
     * Computes rotation once at attach time and combines it with the override or default rotation,
     * the same way queueProcessing does. It then posts a ReconfigureTask and forwards every frame
     * to queueInput. For a back input at 90 with currentRotation 90 and default 0, inputRotation
     * is (90 + 90) % 360 = 180 and rotationDegrees is (180 - 0 + 360) % 360 = 180.
     */
    public final Closeable attachSurfaceInput(final SurfaceInput surfaceInput, final Set set) {
        // Front inputs subtract currentRotation and back inputs add it. For a front input at 270
        // with currentRotation 90, that is (270 - 90 + 360) % 360 = 180.
        final int inputRotation = (surfaceInput.facingFront
                ? surfaceInput.rotationDegrees - this.currentRotation + 360
                : surfaceInput.rotationDegrees + this.currentRotation) % 360;
        final Integer override = this.rotationOverride;
        final int defaultRotation;
        if (override != null) {
            defaultRotation = override;
        } else {
            defaultRotation = this.defaultRotation;
        }
        final int rotationDegrees = (surfaceInput.facingFront)
                ? ((inputRotation + defaultRotation) % 360)
                : ((inputRotation - defaultRotation + 360) % 360);
        // The ReconfigureTask is posted before the frame subscription is made.
        this.glThreadRunner.invoke(new ReconfigureTask(this, surfaceInput, this));
        // The returned Closeable is the input's own subscription; it has no extra close-once flag
        // here.
        return surfaceInput.subscribeTo(new Consumer() {
            @Override
            public final void accept(final Object o) {
                queueInput(CameraImageProcessor.this, surfaceInput, set, rotationDegrees, (ImageProcessor.Input) o);
            }
        });
    }

    /**
     * Posts surface creation for an output to the GL thread and always returns a Closeable. If an
     * equal output-and-options pair is already in outputs, no new task is posted. Output types
     * other than the two Surface kinds post nothing. The Closeable has its own flag, so only its
     * first close removes the pair, and removal is by Pair2 equality.
     */
    @Override
    public final Closeable attachOutput(final ImageProcessor.Output output, final Set options) {
        NullChecks2.checkNotNullParameter(output, "output");
        NullChecks2.checkNotNullParameter(options, "options");
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final Pair2 outputWithOptions = new Pair2(output, options);
        // The check runs on the caller's thread while additions happen on the GL thread. Two quick
        // attaches of the same pair can therefore both post a task, and addOutputSurface then
        // releases the surface it replaces.
        if (!this.outputs.containsKey(outputWithOptions)) {
            if (output instanceof ImageProcessor.Output.SurfaceTextureOutput) {
                this.glThreadRunner.invoke(
                        new Runnable() {
                            @Override
                            public final void run() {
                                addSurfaceOutputTask(
                                        output, atomicBoolean, options, CameraImageProcessor.this, outputWithOptions);
                            }
                        });
            } else if (output instanceof ImageProcessor.Output.SurfaceOutput) {
                this.glThreadRunner.invoke(
                        new Runnable() {
                            @Override
                            public final void run() {
                                addTextureOutputTask(
                                        output, atomicBoolean, options, CameraImageProcessor.this, outputWithOptions);
                            }
                        });
            }
        }
        return new Closeable() {
            @Override
            public final void close() {
                releaseOutput(atomicBoolean, CameraImageProcessor.this, output, outputWithOptions, options);
            }
        };
    }

    @Override
    public final Closeable attachOutput(final ImageProcessor.Output output) {
        NullChecks2.checkNotNullParameter(output, "output");
        return attachOutput(output, EmptySetHolder.INSTANCE);
    }

    /**
     * Streams capability sets to the consumer. Capability states from the CacheStore are filtered,
     * mapped to a Set, and preceded by an empty set, and each set goes to a CapabilityConsumer
     * wrapping the callback. Closing the result disposes the subscription.
     */
    @Override
    public final Closeable observeCapabilities(final Consumer onCapabilitiesRequested) {
        NullChecks2.checkNotNullParameter(onCapabilitiesRequested, "onCapabilitiesRequested");
        final CacheStore store = (CacheStore) this.displayContext;
        final Observable2 capabilities = store.capabilityState.observe();
        final Function3 filter = CapabilityFilter.INSTANCE;
        final Observable2 filtered = capabilities.filter(given0 -> filterCapabilities(filter, given0));
        final Function3 mapper = CapabilityMapper.INSTANCE;
        final Observable2 mapped =
                filtered.map(given0 -> mapCapabilities(mapper, given0)).startWith(EmptySetHolder.INSTANCE);
        final Function3 callback = new CapabilityConsumer(onCapabilitiesRequested);
        return DisposableUtils.asCloseable(mapped.subscribe(given0 -> pushCapabilities(callback, given0)));
    }

    /**
     * Makes the offscreen surface current before GlUtils.createTexture, so the texture is created
     * while that context is current. Display rotation updates go to a RotationSetter through a
     * subscription held in disposables.
     */
    public CameraImageProcessor(final CacheStoreApi displayContext, final ShaderCache shaderCache,
            final TexturedQuadSetup texturedQuadFactory, final SerializedFlowable cameraLifecycle,
            final SessionStateHolder glES20EGLContextWrapper,
            final Marker12 egLContextWrapper,
            final ValueProvider3 renderPassFactory,
            final Observable2 processingRotation, final Observable2 displayRotation,
            final Observable2 glFinishEnabled,
            final Function3 glThreadRunner) {
        this.inputDisposable = new SwappableRef();
        this.lastOutputSize = new Dimensions(0, 0);
        NullChecks2.checkNotNullParameter(shaderCache, "shaderCache");
        NullChecks2.checkNotNullParameter(texturedQuadFactory, "texturedQuadFactory");
        NullChecks2.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
        NullChecks2.checkNotNullParameter(glES20EGLContextWrapper, "gles20Wrapper");
        NullChecks2.checkNotNullParameter(egLContextWrapper, "egL14ContextWrapper");
        NullChecks2.checkNotNullParameter(renderPassFactory, "renderPassFactory");
        NullChecks2.checkNotNullParameter(processingRotation, "processingDisplayRotationObservable");
        NullChecks2.checkNotNullParameter(displayRotation, "defaultDisplayRotationObservable");
        NullChecks2.checkNotNullParameter(glFinishEnabled, "glFinishEnabledObservable");
        NullChecks2.checkNotNullParameter(glThreadRunner, "runOnGlThread");
        this.shaderCache = shaderCache;
        this.texturedQuadFactory = texturedQuadFactory;
        this.cameraLifecycle = cameraLifecycle;
        this.displayContext = displayContext;
        this.gles20Wrapper = glES20EGLContextWrapper;
        this.eglContextWrapper = egLContextWrapper;
        this.renderPassFactory = renderPassFactory;
        this.processingRotation = processingRotation;
        this.glFinishEnabled = glFinishEnabled;
        this.glThreadRunner = glThreadRunner;
        this.glResources = new OffscreenInputSurface(egLContextWrapper);
        this.glResources.makeCurrent();
        this.textureId = GlUtils.createTexture(glES20EGLContextWrapper);
        this.closed = new AtomicBoolean();
        this.outputs = new ConcurrentHashMap();
        this.outputsChanged = new AtomicBoolean();
        this.running = true;
        this.disposables = new DisposableCell();

        final Function3 rotationSetter = new RotationSetter(this);
        Subscriptions.subscribe(
                displayRotation,
                given0 -> pushDisplayRotation(rotationSetter, given0),
                this.disposables);
    }

    /**
     * Attaches a non-surface input. It sets closed, posts a FrameRenderTask, and works out
     * rotation, an optional center crop and the output size once. It subscribes to
     * processing-rotation and glFinish settings, then sends every frame to queueProcessing with
     * holders shared by all of that input's frame tasks. The subscriptions and the frame
     * subscription are kept in inputDisposable, which close disposes. The returned Closeable
     * closes only the frame subscription, and at most once.
     */
    public final Closeable attachGeneralInput(final ImageProcessor.Input input, final Set set) {
        this.closed.set(true);
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.glThreadRunner.invoke(new FrameRenderTask(this, atomicBoolean, input, this));
        final int rotation = input.getRotationDegrees();
        // currentRotation is reset to defaultRotation before it is used, so a value left by the
        // surface-input path is not applied here.
        this.currentRotation = this.defaultRotation;
        // For a back input at 90 with defaultRotation 90 this gives (90 + 90) % 360 = 180. A front
        // input at 90 gives (90 - 90 + 360) % 360 = 0.
        final int inputRotation = (input.isFacingFront()
                ? rotation - this.currentRotation + 360
                : rotation + this.currentRotation) % 360;
        final Transform4 textureTransform = new Transform4();
        final Transform4 viewTransform = new Transform4();
        final Transform4 inputFrameTransform = new Transform4();
        final SerializableFlag swapDimensions = new SerializableFlag();
        // When GlUtils reports the rotation as sideways, width and height are swapped below.
        swapDimensions.enabled = GlUtils.isRotatedSideways(input.getRotationDegrees());
        final Iterator iterator = set.iterator();
        Object next;
        // Finds the first Crop.Center option. Other options are skipped, and next is null when
        // none is present.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!(next instanceof ImageProcessor.Input.Option.Crop.Center));
        final ImageProcessor.Input.Option.Crop.Center crop;
        if (next instanceof ImageProcessor.Input.Option.Crop.Center) {
            crop = (ImageProcessor.Input.Option.Crop.Center) next;
        } else {
            crop = null;
        }
        final Triple2 triple;
        if (crop != null) {
            // Shrinks one side to reach the crop aspect. A 2000x1000 input with a 1:1 crop gives
            // inputAspect 2, widthScale 2 and heightScale 1, so the crop is 1000x1000. A 1000x1000
            // input with a 2:1 crop gives inputAspect 0.5, widthScale 1 and heightScale 2, so the
            // crop is 1000x500.
            final float cropAspect = crop.getAspectWidth() / (float) crop.getAspectHeight();
            final float inputAspect = input.getWidth() / (float) input.getHeight() / cropAspect;
            final float widthScale = Math.max(inputAspect, 1.0f);
            final float heightScale = Math.max(1.0f / inputAspect, 1.0f);
            // rounded down to even sizes
            final int cropWidth = (int) (input.getWidth() / widthScale) / 2 * 2;
            final int cropHeight = (int) (input.getHeight() / heightScale) / 2 * 2;
            final Transform4 transform4 = new Transform4();
            GlUtils.applyCropTransform(transform4, crop.getAspectWidth(), crop.getAspectHeight(), false,
                    input.getWidth(), input.getHeight(), false);
            triple = new Triple2(cropWidth, cropHeight, transform4);
        } else {
            triple = null;
        }
        // Without a crop the output keeps the full input size.
        final int outputWidth = (triple != null) ? ((Number) triple.first).intValue() : input.getWidth();
        final int outputHeight = (triple != null) ? ((Number) triple.second).intValue() : input.getHeight();
        Pair2 pair;
        // The pair is in rotated orientation: a sideways 2000x1000 input without a crop yields
        // inputWidth 1000 and inputHeight 2000.
        if (!swapDimensions.enabled) {
            Integer first = outputWidth;
            Integer second = outputHeight;
            pair = new Pair2(first, second);
        } else {
            Integer first = outputHeight;
            Integer second = outputWidth;
            pair = new Pair2(first, second);
        }
        final IntHolder inputWidth = new IntHolder();
        inputWidth.value = ((Number) pair.first).intValue();
        final IntHolder inputHeight = new IntHolder();
        inputHeight.value = ((Number) pair.second).intValue();
        // lastOutputSize and maxOutputSize start at this rotated size, and processingMode starts
        // as PREVIEW. The holders are shared by every frame task of this input, so a change made
        // through them is seen by the frames that follow.
        this.lastOutputSize = new Dimensions(inputWidth.value, inputHeight.value);
        final ObjectHolder processingMode = new ObjectHolder();
        processingMode.value = (Object) SessionType.PREVIEW;
        final ObjectHolder maxOutputSize = new ObjectHolder();
        maxOutputSize.value = (Object) new Dimensions(inputWidth.value, inputHeight.value);
        final DisposableCell subscriptions = new DisposableCell();
        final Observable2 processingRotation = this.processingRotation;
        final Function3 processingRotationSetter = new ProcessingRotationSetter(this);
        // Rotation and glFinish settings are kept in this input's own subscription set, so they
        // are disposed together with it through inputDisposable.
        Subscriptions.subscribe(
                processingRotation,
                given0 -> pushRotation(processingRotationSetter, given0),
                subscriptions);
        final Function3 glFinishSetter = new SetEnabledAction(this);
        Subscriptions.subscribe(
                this.glFinishEnabled,
                given0 -> pushGlFinish(glFinishSetter, given0),
                subscriptions);
        final Closeable closeable = input.subscribeTo(
                new Consumer() {
                    @Override
                    public final void accept(final Object o) {
                        queueProcessing(
                                CameraImageProcessor.this,
                                inputRotation,
                                input,
                                processingMode,
                                maxOutputSize,
                                inputWidth,
                                inputHeight,
                                swapDimensions,
                                outputWidth,
                                outputHeight,
                                textureTransform,
                                viewTransform,
                                triple,
                                inputFrameTransform,
                                set,
                                (ImageProcessor.Input) o);
                    }
                });
        // Disposing the set also closes the frame subscription, so closing the processor stops
        // frames even if the returned Closeable was never closed.
        subscriptions.add(Disposable2.fromAction(() -> closeQuietly(closeable)));
        DisposableRefs.set(this.inputDisposable.ref, subscriptions);
        return new Closeable() {
            @Override
            public final void close() throws IOException {
                closeAttachment(atomicBoolean, closeable);
            }
        };
    }

    /**
     * Tears everything down with the offscreen surface current. The order is display-rotation
     * subscriptions, the display context, the last render pass, the input subscriptions, each
     * output surface, then the texture with a GL error check. The finally releases the current
     * context and the offscreen surface even if an earlier step throws; the steps after the
     * failing one are skipped.
     */
    @Override
    public final void close() {
        this.glResources.makeCurrent();
        try {
            this.disposables.dispose();
            ((CacheStore) this.displayContext).release();
            final RenderPass renderPass = this.lastDisposable;
            if (renderPass != null) {
                renderPass.release();
            }
            DisposableRefs.dispose(this.inputDisposable.ref);
            // Surfaces are released here directly. A later close of an output's Closeable then
            // finds nothing in outputs and only counts down its latch.
            final Iterator<RenderSurface> iterator = this.outputs.values().iterator();
            while (iterator.hasNext()) {
                iterator.next().release();
            }
            this.outputs.clear();
            final SessionStateHolder gles20Wrapper = this.gles20Wrapper;
            final int[] textures = {this.textureId};
            gles20Wrapper.ensureCurrent();
            GlCalls.deleteTextures(textures);
            gles20Wrapper.checkError("glDeleteTextures");
        } finally {
            ((EglContext) this.glResources.eglContextWrapper).releaseCurrent();
            this.glResources.release();
        }
    }

    // rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
