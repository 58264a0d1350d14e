/*
 * Keeps, for each string identifier, a lock, the registered extensions and callbacks to run on
 * removal. register adds an extension and returns a Closeable that removes it. extend chains every
 * extension over a value and records closers as callbacks. unregister runs the callbacks recorded
 * so far with the removed extension.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.extension.Extension
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class SimpleRegistry : Extension.Registry {
    private val registrations = ConcurrentHashMap<
                String, Triple<
                ReentrantLock, MutableList<Extension<*>>, MutableList<(Extension<*>) -> Unit>>>()

    /**
     * With no entry for the identifier, this returns Extension.Point.just(extendable). Otherwise
     * extensions are applied in registration order, each one seeing the previous point's value.
     */
    override fun extend(
        extendable: Any,
        identifier: String,
        transformer: Extension.Transformer?
    ): Extension.Point<*> = registrations[identifier]?.let { (lock, extensions, continuations) ->
        lock.withLock {
            var point: Extension.Point<Any> = Extension.Point.just(extendable)

            extensions.forEach { extension ->
                @Suppress("UNCHECKED_CAST")
                extension as Extension<Any>

                // A null transformer result falls back to the current point's value.
                val value = if (transformer != null) {
                    transformer(point.value, extension).also { transformedValue ->
                        // a closeable transformed value is closed once the extension is unregistered
                        if (transformedValue is Closeable) {
                            continuations.add(TransformedValueCloser(transformedValue, extension))
                        }
                    } ?: point.value
                } else {
                    point.value
                }

                val extended = extension.extend(value)
                val closing = AtomicBoolean()

                continuations += ExtensionCloser(extension, closing, extended)
                // Each step wraps the previous point, so the final point nests every extension.
                // The closing flag is shared with the ExtensionCloser added just above.
                point = Combine(extended, point, closing)
            }

            point
        }
    } ?: Extension.Point.just(extendable)

    override fun register(extension: Extension<*>, identifier: String): Closeable {
        registrations.compute(identifier) { _, entry ->
            (entry ?: Triple(
                ReentrantLock(),
                mutableListOf<Extension<*>>(),
                mutableListOf<(Extension<*>) -> Unit>()
            )).also { (lock, extensions, _) ->
                lock.withLock {
                    extensions.add(extension)
                }
            }
        }
        return Closeable {
            unregister(identifier, extension)
        }
    }

    private fun unregister(identifier: String, extension: Extension<*>) {
        var continuations: List<(Extension<*>) -> Unit> = emptyList<(Extension<*>) -> Unit>()
        val removeRegistrationMapEntry = registrations[identifier]?.let { (lock, extensions, cs) ->
            lock.withLock {
                if (extensions.remove(extension)) {
                    continuations = cs.toList()
                }
                extensions.isEmpty()
            }
        } ?: false
        // The entry is dropped only if it is still empty when rechecked under its lock, because a
        // concurrent register may have added an extension after the first check.
        if (removeRegistrationMapEntry) {
            registrations.computeIfPresent(identifier) { _, entry ->
                entry.takeIf { entry.first.withLock { entry.second.isNotEmpty() } }
            }
        }
        // Callbacks run outside the lock, on a snapshot taken only when this call actually removed
        // the extension.
        continuations.forEach { continuation ->
            continuation.invoke(extension)
        }
    }
}
