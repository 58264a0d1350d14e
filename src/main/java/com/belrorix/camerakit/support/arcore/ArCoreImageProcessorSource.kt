/*
 * Connects a camera input, or an MP4 input when outputFile is given, to an ImageProcessor and
 * serves snapshots and MP4 recordings from it. configure releases any previous session and opens
 * the input on executorService. finishOpen then runs on the main thread, connects the input to the
 * pending processor and registers the lifecycle observer. Snapshot and recording jobs go to the
 * same executor, and captureFuture keeps only the latest job, so a new request cancels the one
 * before it. The input must be closed on the thread that opened it, so executorService has to be
 * single-threaded.
 */
package com.belrorix.camerakit.support.arcore

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import camera.BitmapSource
import camera.CameraConfig
import camera.CameraSizes
import camera.VideoSource
import camera.withCurrent
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.common.Consumer
import app.media.picker.Scheduler
import processing.Target
import processing.captureSnapshot
import processing.connectFileOutput
import processing.createCameraInput
import processing.createMp4Input
import util.ToastHelper
import java.io.Closeable
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class ArCoreImageProcessorSource(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor(),
    private val videoOutputDirectory: File =
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir,
    private val mainLooperProvider: () -> Looper = { Looper.getMainLooper() },
    private val outputFile: File? = null,
) : Scheduler,
    CameraConfig,
    BitmapSource,
    VideoSource {

    // Pauses and resumes the current input with the owner's lifecycle and releases everything on
    // destroy; it is added only after a successful open in finishOpen and is removed in release.
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun pausePreview() {
            input.get()?.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resumePreview() {
            input.get()?.resume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun releasePreview() {
            release()
        }
    }

    private val appContext = context.applicationContext
    // A non-null value marks a session that is open or being opened; configure compares against it
    // to skip reopening, and release treats null as nothing to do.
    private var currentRequest: PreviewRequest? = null

    private val lifecycleOwnerRef = WeakReference(lifecycleOwner)
    private val mainExecutor: Executor = ContextCompat.getMainExecutor(appContext)
    private val pendingProcessor = AtomicReference<ImageProcessor>()
    private val processorHandle = AtomicReference<Closeable>()
    private val previewFuture = AtomicReference<Future<*>>()
    private val configureFuture = AtomicReference<Future<*>>()
    private val captureFuture = AtomicReference<Future<*>>()

    private val input = AtomicReference<ImageProcessor.Input.Preview>()
    // Id of the executor thread that opened the input, which closeInput checks before closing it.
    private var ownerThreadId = 0L

    // The cast throws ClassCastException when the target is not an ImageProcessor.
    override fun schedule(target: Target): Closeable = attachProcessor(target as ImageProcessor)

    // Only stores the processor; attachPreview connects it once an input is open. A second call
    // replaces the first, and closing the first handle then fails the check in detachProcessor.
    fun attachProcessor(processor: ImageProcessor): Closeable {
        pendingProcessor.set(processor)
        return Closeable { detachProcessor(processor) }
    }

    override fun configure(
        configuration: CameraConfig.CameraConfigOptions,
        inputOptions: Set<ImageProcessor.Input.Option>,
        callback: (Boolean) -> Unit
    ) {
        val request = PreviewRequest(
            configuration.facingFront,
            inputOptions
        )

        // Data-class equality: the same facing and option set means the session already matches,
        // so the callback gets true at once and nothing is reopened.
        if (currentRequest == request) {
            callback(true)
        } else {
            // Release must run while the old request is still set, because it returns early when
            // currentRequest is null.
            release()
            currentRequest = request
            val future = executorService.submit { openInput(configuration, callback, request, inputOptions) }
            // Swaps in the new job and interrupts any earlier configure that is still running.
            configureFuture.getAndSet(future)?.cancel(true)
        }
    }

    // Opens the camera input, or an MP4 input when a file was given.
    private fun openInput(
        configuration: CameraConfig.CameraConfigOptions,
        callback: (Boolean) -> Unit,
        previewRequest: PreviewRequest,
        inputOptions: Set<ImageProcessor.Input.Option>
    ) {
        ownerThreadId = Thread.currentThread().id
        val openedInput = if (outputFile == null) {
            createCameraInput(appContext, configuration.facingFront)
        } else {
            createMp4Input(appContext, outputFile)
        }

        // An interrupt means a later configure or release cancelled this job while the input was
        // being created. The input is closed here, on the thread that opened it, and the caller
        // gets false.
        if (!Thread.currentThread().isInterrupted && openedInput != null) {
            input.set(openedInput)
            // The input is published before the main-thread step, so pause, resume and frame
            // requests can already reach it.
            mainExecutor.execute { finishOpen(callback, previewRequest, openedInput, inputOptions) }
        } else {
            openedInput?.close()
            mainExecutor.execute { notifyFailure(callback) }
        }
    }

    private fun finishOpen(
        callback: (Boolean) -> Unit,
        previewRequest: PreviewRequest,
        openedInput: ImageProcessor.Input.Preview,
        inputOptions: Set<ImageProcessor.Input.Option>
    ) {
        val owner = lifecycleOwnerRef.get()

        // The outcomes are: owner collected gives false, owner destroyed returns without calling
        // the callback, and a request replaced in the meantime gives false.
        val success = if (owner != null) {
            if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                if (currentRequest == previewRequest) {
                    attachPreview(openedInput, inputOptions)
                    owner.lifecycle.addObserver(lifecycleObserver)
                    true
                } else {
                    false
                }
            } else {
                return
            }
        } else {
            false
        }

        callback(success)
    }

    private fun closeInput() {
        val current = input.getAndSet(null)
        if (current != null) {
            // A different thread here, as with a multi-threaded executor, raises an exception
            // instead of closing.
            if (Thread.currentThread().id == ownerThreadId) {
                current.close()
            } else {
                throw IllegalStateException("Releasing ARCore on the wrong thread. Please provide single-threaded executorService.")
            }
        }
    }

    private fun notifyFailure(callback: (Boolean) -> Unit) {
        callback(false)
    }

    override fun requestBitmap(onAvailable: (Bitmap) -> Unit) =
        requestBitmapOfSize(onAvailable, null)

    fun requestBitmapOfSize(
        onAvailable: (Bitmap) -> Unit,
        outSize: Size?
    ) {
        requestFrame(
            Consumer { frame ->
                notifyBitmap(onAvailable, frame)
            },
            outSize
        )
    }

    private fun notifyBitmap(
        callback: (Bitmap) -> Unit,
        frame: Bitmap
    ) {
        callback(frame)
    }

    fun requestFrame(onAvailable: Consumer<Bitmap>, outSize: Size?) {
        // With no open input, the request is dropped and onAvailable is never called.
        val current = input.get() ?: return

        // Without outSize, CameraSizes derives the snapshot size from the input's width, height
        // and rotation.
        val size = outSize ?: CameraSizes.snapshotSize(Size(current.width, current.height), current.rotation, context = null)
        val future = executorService.submit { captureFrame(size, onAvailable) }
        // Frame and recording jobs share captureFuture, so each new one cancels the previous job.
        captureFuture.getAndSet(future)?.cancel(true)
    }

    private fun captureFrame(size: Size, onAvailable: Consumer<Bitmap>) {
        pendingProcessor.withCurrent { processor ->
            val snapshot = processor.captureSnapshot(size.width, size.height)
            // A null snapshot is dropped silently.
            if (snapshot != null) {
                onAvailable.accept(snapshot)
            }
        }
    }

    override fun startRecording(onAvailable: (File) -> Unit): Closeable = startVideoRecording(Consumer { file ->
        notifyFile(onAvailable, file)
    })

    fun startVideoRecording(
        onAvailable: Consumer<File>,
        recordAudio: Boolean = ToastHelper.canRecordAudio(appContext),
        outSize: Size? = null
    ): Closeable {
        // With no input, the handle does nothing and no file is ever delivered.
        val current = input.get() ?: return Closeable { /* no-op */ }

        val size = outSize ?: CameraSizes.recordingSize(Size(current.width, current.height), current.rotation, true, appContext)
        // Mutable boxes shared by the executor job and the stop handle. Output starts as a no-op,
        // so stopping before recordToFile has run closes nothing, and the null file means nothing
        // is delivered.
        val output = Ref.ObjectRef<Closeable>().apply { element = Closeable { } }
        val file = Ref.ObjectRef<File?>()

        val future = executorService.submit { recordToFile(output, size, recordAudio, file) }
        captureFuture.getAndSet(future)?.cancel(true)
        // Closing the returned handle stops the recording and delivers the file.
        return Closeable { stopRecording(output, file, onAvailable) }
    }

    private fun recordToFile(
        output: Ref.ObjectRef<Closeable>,
        size: Size,
        recordAudio: Boolean,
        file: Ref.ObjectRef<File?>
    ) {
        pendingProcessor.withCurrent { processor ->
            val newFile = File(videoOutputDirectory, "${UUID.randomUUID()}.mp4")
            // The file is stored only after the output has connected, so finishRecording never
            // reports a file without an output.
            output.element = processor.connectFileOutput(newFile, size.width, size.height, recordAudio)
            file.element = newFile
        }
    }

    private fun stopRecording(
        output: Ref.ObjectRef<Closeable>,
        file: Ref.ObjectRef<File?>,
        onAvailable: Consumer<File>
    ) {
        // The finish job is queued on the executor, so it runs after a recordToFile that has
        // already started. The capture slot is then cleared and any job still in it is cancelled.
        executorService.submit { finishRecording(output, file, onAvailable) }
        captureFuture.getAndSet(null)?.cancel(true)
    }

    private fun finishRecording(
        output: Ref.ObjectRef<Closeable>,
        file: Ref.ObjectRef<File?>,
        onAvailable: Consumer<File>
    ) {
        // Closes the output before handing over the file.
        output.element.close()
        file.element?.let { onAvailable.accept(it) }
    }

    private fun notifyFile(
        onAvailable: (File) -> Unit,
        newFile: File
    ) {
        onAvailable(newFile)
    }

    override fun release() {
        // Makes release idempotent, so a repeated call, for example from ON_DESTROY after detach,
        // does nothing.
        if (currentRequest == null) {
            return
        }
        currentRequest = null
        input.get()?.pause()
        previewFuture.getAndSet(null)?.cancel(true)
        configureFuture.getAndSet(null)?.cancel(true)
        processorHandle.getAndSet(null)?.close()
        lifecycleOwnerRef.get()?.lifecycle?.removeObserver(lifecycleObserver)
        // Closing is queued rather than done here because closeInput must run on the thread that
        // opened the input.
        executorService.submit(::closeInput)
    }

    private fun attachPreview(
        input: ImageProcessor.Input.Preview,
        inputOptions: Set<ImageProcessor.Input.Option?>
    ) {
        val future = executorService.submit {
            pendingProcessor.withCurrent {
                // Each new connection replaces the previous one and closes the old handle.
                processorHandle.getAndSet(it.connectInput(input, inputOptions))?.close()
            }
        }
        previewFuture.getAndSet(future)?.cancel(true)
    }

    // Release runs on the main looper; from other threads it waits up to five seconds for it.
    private fun detachProcessor(processor: ImageProcessor) {
        // The processor being detached must still be the pending one; the check fails if a later
        // attachProcessor replaced it.
        check(pendingProcessor.compareAndSet(processor, null)) { "Unexpected ImageProcessor set before it was cleared" }
        val looper = mainLooperProvider()
        if (looper.thread === Thread.currentThread()) {
            release()
        } else {
            val latch = CountDownLatch(1)
            val handler = Handler(looper)
            // Posted at the front of the queue so release runs ahead of other queued main-thread
            // work. After the five-second timeout this thread goes on, and release may still run
            // later.
            handler.postAtFrontOfQueue {
                release()
                latch.countDown()
            }
            if (!latch.await(5, TimeUnit.SECONDS)) {
                Log.w(TAG, "Timed out while waiting to stop AR Core preview")
            }
        }
    }

    companion object {
        private const val TAG = "ARCoreImageProcessorSrc"
    }
}
