/*
 * Creates a new four-thread scheduled executor on each call. It passes a callback that shuts that
 * executor down to the layout's onDispose.
 */
package com.belrorix.camerakit.support.widget

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal class ComputationExecutorFactory(
    private val cameraLayout: CameraLayout
) : () -> ScheduledExecutorService {

    override fun invoke(): ScheduledExecutorService {
        val executorService = Executors.newScheduledThreadPool(4)
        cameraLayout.onDispose { executorService.shutdown() }
        return executorService
    }
}
