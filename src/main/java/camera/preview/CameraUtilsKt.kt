/*
 * Supports the camera preview by converting the config aspect ratio to a CameraX constant,
 * estimating the field of view from camera characteristics, combining display and sensor rotation,
 * sizing the visible crop, and decoding captured frames into bitmaps. Each private function has an
 * internal wrapper, and only the wrappers are used outside this file. The closeable, the metering
 * action and the fallback size are created once, and the same instance is returned on every call.
 */
package camera.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.util.SizeF
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import java.io.Closeable
import config.AspectRatio
import kotlin.math.atan2

private val noOpCloseable = Closeable {}

/**
 * A single point at the centre of a 1x1 surface-oriented factory, so the focus and metering target
 * stays mid-frame whatever the view size; with auto-cancel disabled, the action stays in effect
 * until it is replaced or cancelled.
 */
private val meteringAction =
    FocusMeteringAction.Builder(SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(0.5f, 0.5f))
        .disableAutoCancel()
        .build()

private val fallbackSensorSize = SizeF(59f, 42f)

private fun mapAspectRatio(aspectRatio: AspectRatio): Int =
    when (aspectRatio) {
        AspectRatio.RATIO_16_9 -> androidx.camera.core.AspectRatio.RATIO_16_9
        AspectRatio.RATIO_4_3 -> androidx.camera.core.AspectRatio.RATIO_4_3
    }

private fun computeFieldOfView(
    characteristics: CameraCharacteristics,
    fallback: SizeF,
): SizeF {
    val focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
    val physicalSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
    // The fallback is returned when either key is absent or the focal-length array is empty; only
    // the first listed focal length is used below.
    if (focalLengths.isNullOrEmpty() || physicalSize == null) return fallback

    val sensorSize = SizeF(physicalSize.width, physicalSize.height)
    return computeFovFromFocal(sensorSize, focalLengths[0], fallback)
}

// Horizontal and vertical angle of view in degrees from sensor size and focal length.
private fun computeFovFromFocal(
    sensorSize: SizeF,
    focalLength: Float,
    fallback: SizeF,
): SizeF {
    // Zero or negative inputs return the fallback instead of feeding atan2 a degenerate ratio.
    if (focalLength <= 0 || sensorSize.width <= 0 || sensorSize.height <= 0) return fallback
    // Each angle is 2·atan(half side / focal length); for example, a width of 6.4 with a focal
    // length of 4.0 gives 2·atan2(3.2, 4.0) ≈ 2·38.66 ≈ 77.3 degrees.
    return SizeF(
        (
            2 *
                Math.toDegrees(
                    atan2(
                        (sensorSize.width / 2).toDouble(),
                        focalLength.toDouble(),
                    ),
                )
        ).toFloat(),
        (
            2 *
                Math.toDegrees(
                    atan2(
                        (sensorSize.height / 2).toDouble(),
                        focalLength.toDouble(),
                    ),
                )
        ).toFloat(),
    )
}

private fun queryDisplayRotation(context: Context): Int {
    val displayManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    // This is ROTATION_0 when the service is not a WindowManager or has no default display.
    return displayManager?.defaultDisplay?.rotation ?: Surface.ROTATION_0
}

/**
 * When a crop is set its width and height are used, otherwise the full texture size.
 */
private fun cropSizeOf(output: PreviewOutput): Size =
    output.textureCrop?.let { crop ->
        Size(crop.width(), crop.height())
    } ?: output.textureSize

// Front cameras are mirrored, so the surface rotation is subtracted instead of added.
private fun rotateDegrees(
    surfaceDegrees: Int,
    sensorDegrees: Int,
    isFacingFront: Boolean,
): Int =
    if (isFacingFront) {
        (sensorDegrees - surfaceDegrees + 360) % 360
    } else {
        (sensorDegrees + surfaceDegrees) % 360
    }

/**
 * Any value other than the four Surface constants throws.
 */
private fun convertSurfaceRotation(surfaceRotation: Int): Int =
    when (surfaceRotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
    }

private fun imageProxyToBitmap(image: ImageProxy): Bitmap {
    // This reads capacity() bytes from the first plane's current position, so it only decodes when
    // that plane holds an encoded image such as JPEG.
    val buffer = image.planes[0].buffer
    val bytes = ByteArray(buffer.capacity())
    buffer.get(bytes)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}

internal fun aspectRatioIndex(aspectRatio: AspectRatio): Int = mapAspectRatio(aspectRatio)

internal fun getFieldOfView(
    characteristics: CameraCharacteristics,
    fallback: SizeF,
): SizeF = computeFieldOfView(characteristics, fallback)

internal fun getMeteringAction(): FocusMeteringAction = meteringAction

internal fun getFallbackSensorSize(): SizeF = fallbackSensorSize

internal fun getDisplayRotation(context: Context): Int = queryDisplayRotation(context)

internal fun getNoOpCloseable(): Closeable = noOpCloseable

internal fun getCropSize(output: PreviewOutput): Size = cropSizeOf(output)

/**
 * Back camera: sensor 90 and surface 270 give (90 + 270) % 360 = 0; front camera: sensor 270 and
 * surface 90 give (270 − 90 + 360) % 360 = 180.
 */
internal fun computeRotation(
    surfaceDegrees: Int,
    sensorDegrees: Int,
    isFacingFront: Boolean,
): Int = rotateDegrees(surfaceDegrees, sensorDegrees, isFacingFront)

internal fun getSurfaceRotationDegrees(surfaceRotation: Int): Int = convertSurfaceRotation(surfaceRotation)

internal fun getBitmapFromImage(image: ImageProxy): Bitmap = imageProxyToBitmap(image)
