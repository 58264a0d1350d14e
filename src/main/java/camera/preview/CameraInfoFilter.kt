package camera.preview

import androidx.camera.core.CameraInfo
import filter.LensFacingCameraFilter

// Falls back to all cameras when none match the lens facing.
internal class CameraInfoFilter(lensFacing: Int) : LensFacingCameraFilter(lensFacing) {
    /**
     * If no camera matches, the unfiltered input list is returned instead of an empty one.
     */
    override fun filter(cameraInfos: MutableList<CameraInfo>): MutableList<CameraInfo> = super.filter(cameraInfos).ifEmpty { cameraInfos }
}
