/*
 * Builds the image processor source for a camera layout. It always creates a camera-backed source
 * and records it as the layout's activeImageProcessorSource. When the device supports ARCore, it
 * wraps that source in a SwitchingSource with an ARCore alternative. Whenever the switching source
 * reports a different source, the active source is updated and the layout is refreshed. Both
 * sources cast the layout's context to LifecycleOwner, so a context that is not one throws
 * ClassCastException.
 */
package com.belrorix.camerakit.support.widget

import androidx.lifecycle.LifecycleOwner
import camera.CameraImageProcessorSource
import com.google.ar.core.ArCoreApk
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.support.arcore.ArCoreImageProcessorSource
import app.media.picker.Scheduler

internal class ImageProcessorSourceFactory(
    private val cameraLayout: CameraLayout
) : () -> Scheduler {

    override fun invoke(): Scheduler {
        var imageProcessorSource: Scheduler = CameraImageProcessorSource(
            cameraLayout.context, cameraLayout.context as LifecycleOwner, cameraLayout.serialExecutorService, cameraLayout.context.cacheDir
        )
        cameraLayout.activeImageProcessorSource = imageProcessorSource


        //Check whether ArCore is supported

        if (Contexts.supportsArCore(cameraLayout.context)) {
            imageProcessorSource = SwitchingSource(
                imageProcessorSource,
                ArCoreSourceFactory(cameraLayout),
                Consumer<Scheduler> { source ->
                    if (cameraLayout.activeImageProcessorSource != source) {
                        cameraLayout.activeImageProcessorSource = source
                        cameraLayout.refresh()
                    }
                }
            )
        }
        return imageProcessorSource
    }

    private class ArCoreSourceFactory(private val cameraLayout: CameraLayout) :
        () -> ArCoreImageProcessorSource? {

        override fun invoke(): ArCoreImageProcessorSource? {
            val availability = Contexts.arCoreAvailability(
                cameraLayout.context, cameraLayout.computationExecutorService
            )
            // ARCore is accepted when it is installed, or when it is supported and can be
            // installed. For example, SUPPORTED_NOT_INSTALLED yields a source only if
            // canInstallArCore is true; otherwise the factory returns null.
            val isArCoreSupported = (availability == ArCoreApk.Availability.SUPPORTED_INSTALLED ||
                availability.isSupported && Contexts.canInstallArCore(cameraLayout.context))
            if (!isArCoreSupported) {
                return null
            }
            return ArCoreImageProcessorSource(
                cameraLayout.context,
                cameraLayout.context as LifecycleOwner,
                cameraLayout.serialExecutorService,
                cameraLayout.context.cacheDir
            )
        }
    }
}
