package com.belrorix.camerakit.support.widget

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.belrorix.camerakit.common.Consumer
import java.util.concurrent.atomic.AtomicReference

/**
 * Reports any errors that this is passed via [accept].
 */
internal class ErrorConsumer(private val handler: Handler = Handler(Looper.getMainLooper())) : Consumer<Throwable> {

    /**
     * Read when each posted error runs, not when it is posted.
     */
    val errorHandler = AtomicReference<((Throwable) -> Unit)>()

    /**
     * Reports the error to the [errorHandler], or logs it when there is none.
     */
    fun postError(error: Throwable) {
        // Runs on the handler's thread, the main looper by default. With no error handler set, the
        // error is only logged and then dropped.
        handler.post { errorHandler.get()?.invoke(error) ?: Log.e("CameraLayout", "Ignoring an unhandled error due to a missing error handler", error) }
    }

    override fun accept(value: Throwable) = postError(value)
}
