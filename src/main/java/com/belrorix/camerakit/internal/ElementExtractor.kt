package com.belrorix.camerakit.internal

/**
 * Extracts the element carried by each incoming [AsyncSignal].
 */
internal object ElementExtractor : (AsyncSignal) -> Any? {
    /**
     * The cast throws ClassCastException for any signal that is not an AsyncElementSignal.
     */
    override fun invoke(signal: AsyncSignal): Any? = (signal as AsyncElementSignal).element
}
