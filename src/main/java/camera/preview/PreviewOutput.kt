package camera.preview

import android.graphics.Rect
import android.util.Size

/**
 * Describes the camera preview output.
 *
 * @property facingFront true when the active camera is front-facing.
 * @property textureSize texture dimensions.
 * @property textureCrop crop rectangle, or null when there is none.
 * @property rotationDegrees rotation to apply, in degrees.
 */
internal data class PreviewOutput(
    val facingFront: Boolean,
    val textureSize: Size,
    val textureCrop: Rect?,
    val rotationDegrees: Int,
)
