/*
 * Defines the contract between frame producers, a processor and frame consumers. Inputs describe
 * their frame size, rotation, facing and field of view, push availability through subscribeTo, and
 * hand out frames through readFrame. Outputs declare a purpose and are backed by either a Surface
 * or a SurfaceTexture. Options adjust a single connection, and the default overloads ignore them.
 * Errors come in two families, ProcessingException and the sealed Failure.
 */
package com.belrorix.camerakit

import android.graphics.SurfaceTexture
import android.view.Surface
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Processes the frames of each connected [Input] into each connected [Output]. Every connection is
 * ended by closing the [Closeable] it returns.
 */
interface ImageProcessor {

    /**
     * Each connection returns its own Closeable, so one input can be connected and disconnected
     * independently of the others.
     */
    fun connectInput(input: Input): Closeable

    /**
     * By default the options are dropped and the input is connected as is.
     */
    fun connectInput(input: Input, options: Set<Input.Option>): Closeable = connectInput(input)

    fun connectOutput(output: Output): Closeable

    /**
     * Like the input overload, the default ignores the options and connects the output as is.
     */
    fun connectOutput(output: Output, options: Set<Output.Option>): Closeable = connectOutput(output)

    /**
     * Closing the returned Closeable ends the capabilities request.
     */
    fun requestCapabilities(onCapabilitiesRequested: Consumer<*>): Closeable

    /**
     * Source of frames, with the size and orientation they come in.
     */
    interface Input {

        /**
         * Frame size in pixels, before rotationDegrees is applied.
         */
        val width: Int

        val height: Int

        val rotationDegrees: Int

        val isFacingFront: Boolean

        val horizontalFieldOfView: Float

        val verticalFieldOfView: Float

        /**
         * The consumer receives this same input each time a frame is available; closing the
         * returned Closeable ends the subscription.
         */
        fun subscribeTo(onFrameAvailable: Consumer<Input>): Closeable

        fun readFrame(): Frame

        interface Frame {

            val timestamp: Long

            /**
             * Per-frame transform, given as a FloatArray.
             */
            val transformMatrix: FloatArray

            val horizontalFieldOfView: Float

            val verticalFieldOfView: Float

            fun recycle()
        }

        /**
         * Camera or file input that can be paused and resumed; closing it releases the source.
         */
        interface Preview : Input, Closeable {

            fun pause()

            fun resume()
        }

        interface Option {

            interface Crop : Option {

                /**
                 * Crops to the given aspect ratio, e.g. Center(9, 16) for a portrait crop.
                 */
                data class Center(val aspectWidth: Int, val aspectHeight: Int) : Crop
            }

            /**
             * Options are singletons, so a Set holds each one at most once.
             */
            object MirrorHorizontally : Option

            object MirrorVertically : Option

            object HandleRegularFrames : Option

            object CaptureFixedFace : Option
        }
    }

    /**
     * Target of processed frames.
     */
    interface Output {

        val purpose: Purpose

        enum class Purpose { PREVIEW, RECORDING, SNAPSHOT }

        interface Frame {

            val timestamp: Long
        }

        interface FrameInfo

        /**
         * The purpose given to the constructor is what Output.purpose returns.
         */
        abstract class BackedBySurface(open val surface: Surface, override val purpose: Purpose) : Output {

            abstract val rotation: Int

            abstract fun obtainFrame(): Frame
        }

        abstract class BackedBySurfaceTexture(
            open val surfaceTexture: SurfaceTexture,
            override val purpose: Purpose
        ) : Output {

            /**
             * Upper bound on frames for this texture-backed output.
             */
            abstract val maxFrames: Int

            abstract fun createMetadata(): FrameInfo
        }

        interface Option {

            interface Extra : Option

            /**
             * The output rotation is taken as given, not relative to the sensor.
             */
            object AbsoluteRotation : Option
        }
    }

    /**
     * Open so that further kinds can extend it; UnknownException is the one declared here.
     */
    open class ProcessingException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

        class UnknownException(message: String?, cause: Throwable?) : ProcessingException(message, cause)
    }

    /**
     * Failure is sealed, so its subclasses are limited to its module; Graphics is the one declared
     * here.
     */
    sealed class Failure(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

        class Graphics(message: String?, cause: Throwable?) : Failure(message, cause)
    }
}
