package com.belrorix.camerakit.internal

import io.reactivex.rxjava3.functions.Consumer

/**
 * Static utility methods related to [Consumer]s.
 */
object Consumers {
    /**
     * One shared no-op instance; the unchecked cast in empty() holds because it never reads its
     * argument.
     */
    private val EMPTY = Consumer<Any> { }

    /**
     * Passes every value to each of the given [consumers].
     */
    fun <T : Any> combine(vararg consumers: Consumer<T>): Consumer<T> = Consumer { value ->
        consumers.forEach { it.accept(value) }
    }

    /**
     * Returns a consumer that ignores every value.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> empty(): Consumer<T> = EMPTY as Consumer<T>
}
