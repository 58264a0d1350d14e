/*
 * Pairs the camera config options with a set of input options.
 */
package camera.preview

import config.CameraConfig

internal data class PreviewRequest(
    val configuration: CameraConfig.CameraConfigOptions,
    val inputOptions: Set<*>,
)
