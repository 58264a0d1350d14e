package app.share

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Calls [onTick] on the main thread every [interval] milliseconds with the whole seconds elapsed
 * since [start], until [stop] is called.
 */
@SuppressLint("HandlerLeak")
abstract class ElapsedTimer
/**
 * @param interval Delay in milliseconds between two [onTick] calls.
 */(private val interval: Long) {
    private var startTime: Long = 0
    private val handler: Handler

    init {
        val looper = Looper.getMainLooper()
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                // Locks the timer instance, so subclasses synchronizing on it never overlap with
                // onTick.
                synchronized(this@ElapsedTimer) {
                    // Integer division truncates: 2500 ms elapsed gives 2.
                    onTick((System.currentTimeMillis() - startTime) / 1000)
                    // Each tick schedules the next. The chain ends only when stop removes the
                    // pending message.
                    sendMessageDelayed(obtainMessage(MSG_TICK), interval)
                }
            }
        }
    }

    /**
     * Start the timer to begin counting duration. Use [onTick] to handle callbacks.
     */
    fun start() {
        // startTime is set before the first message is sent, so the first tick reports 0.
        startTime = System.currentTimeMillis()
        handler.sendMessage(handler.obtainMessage(MSG_TICK))
    }

    /**
     * Stop the timer
     */
    fun stop() {
        // Removing MSG_TICK breaks the self-rescheduling chain. A tick already running may still
        // post one more.
        handler.removeMessages(MSG_TICK)
    }

    abstract fun onTick(duration: Long)

    companion object {
        /**
         * Message code of a tick.
         */
        private const val MSG_TICK = 1000
    }


}
