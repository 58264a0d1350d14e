/*
 * Settings that identify an open preview session, compared by value.
 */
package com.belrorix.camerakit.support.arcore

import com.belrorix.camerakit.ImageProcessor

internal data class PreviewRequest(
    val facingFront: Boolean,
    val inputOptions: Set<ImageProcessor.Input.Option>
)
