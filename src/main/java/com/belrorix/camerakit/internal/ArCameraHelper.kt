/*
 * Creates an AR session wrapper for the front or back camera and sets it up for that camera.
 * createWrapper first configures blocking updates and fixed focus. It then keeps only the
 * supported camera configs at 30 fps that face the requested way, sorts them with
 * TEXTURE_SIZE_COMPARATOR and applies the first. Finally it sets the display geometry, swapping
 * the texture width and height when the display rotation plus the sensor orientation from
 * getSensorOrientation is not a multiple of 180.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import com.dalmenix.sdk.ArCoreWrapper
import com.dalmenix.sdk.ArCoreWrapper.CameraConfig
import com.dalmenix.sdk.ArCoreWrapper.Config
import com.dalmenix.sdk.ArCoreWrapper.SessionFeature

import java.util.Comparator

internal abstract class ArCameraHelper {

    companion object {

        // Larger textures first, then smaller images.
        val TEXTURE_SIZE_COMPARATOR: Comparator<CameraConfig> =
            Comparator { one, two ->
                var diff = two.textureWidth * two.textureHeight - one.textureWidth * one.textureHeight
                // Example: with textures of 1920x1080 as one and 1280x720 as two, diff is 921600 -
                // 2073600, which is negative, so 1920x1080 sorts first. Equal texture areas fall
                // back to image area in ascending order, so the smaller image comes first.
                if (diff == 0) {
                    diff = one.imageWidth * one.imageHeight - two.imageWidth * two.imageHeight
                }
                diff
            }

        fun createWrapper(
            applicationContext: Context,
            front: Boolean
        ): ArCoreWrapper {
            val session =
                ArCoreWrapper(
                    applicationContext,
                    if (front) setOf(SessionFeature.FRONT_CAMERA) else emptySet()
                )
            // The check runs after the session object exists but before any configuration, so an
            // interrupted thread gets an IllegalStateException and no configured session.
            check(!Thread.currentThread().isInterrupted) { "Thread has been interrupted during initialization." }
            // Changes to the config object are applied only when it is handed to
            // session::configure.
            session.config.apply {
                setUpdateMode(Config.UpdateMode.BLOCKING)
                setFocusMode(Config.FocusMode.FIXED)
            }.also(session::configure)
            // If no supported config passes the filter, firstOrNull yields null and the session is
            // returned without a chosen camera config or display geometry.
            session.getSupportedCameraConfigs(
                ArCoreWrapper.CameraConfigFilter(session).apply {
                    setTargetFps(CameraConfig.TargetFps.TARGET_FPS_30)
                    setFacingDirection(if (front) CameraConfig.FacingDirection.FRONT else CameraConfig.FacingDirection.BACK)
                }
            ).sortedWith(TEXTURE_SIZE_COMPARATOR)
                .firstOrNull()
                ?.let { cameraConfig ->
                    cameraConfig.also { config ->
                        config.imageWidth
                        config.imageHeight
                        config.textureWidth
                        config.textureHeight
                        // The config must be assigned before the lines below read the camera ID
                        // and texture sizes back from session.cameraConfig.
                        session.cameraConfig = config
                        val sensorOrientation = getSensorOrientation(applicationContext, session.cameraConfig.cameraId)
                        val display = applicationContext.getDefaultDisplay()
                        // Example: a display value of 0 plus a sensor orientation of 90 gives 90,
                        // which is not a multiple of 180, so the session counts as portrait. A
                        // display value of 90 plus 90 gives 180, so it does not. With no display,
                        // 0 is used.
                        val isPortrait = (
                            (display?.toDegrees() ?: 0) + sensorOrientation
                        ) % 180 != 0
                        val currentConfig = session.cameraConfig
                        // In portrait, a 1920x1080 texture is passed as width 1080 and height
                        // 1920.
                        session.setDisplayGeometry(
                            display?.rotation ?: 0,
                            if (isPortrait) currentConfig.textureHeight else currentConfig.textureWidth,
                            if (isPortrait) session.cameraConfig.textureWidth else session.cameraConfig.textureHeight
                        )
                    }
                }
            return session
        }

        /**
         * If the characteristic is missing the result is 0, so the portrait decision then depends
         * on the display value alone.
         */
        fun getSensorOrientation(applicationContext: Context, cameraId: String): Int =
            (applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
                .getCameraCharacteristics(cameraId)[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
    }
}
