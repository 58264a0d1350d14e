/*
 * Namespaces a parent registry: each register and extend call is forwarded with its identifier
 * prefixed by the given identifier and the scope's hash code. Closing this object closes the point
 * it opened on the parent at construction.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.extension.Extension
import java.io.Closeable

internal class ScopedExtensionRegistry(
    private val parentRegistry: Extension.Registry,
    identifier: String,
    override val scope: Any?
) : Extension.ScopedRegistry {

    /**
     * A null scope contributes 0 to the prefix.
     */
    private val scopedPrefix = "$identifier:${scope.hashCode()}"
    private val scopedPoint = parentRegistry.extend(this, identifier)

    override fun register(extension: Extension, identifier: String): Closeable =
        parentRegistry.register(extension, "$scopedPrefix:$identifier")

    override fun extend(extendable: Any, identifier: String, transformer: Extension.Transformer?): Extension.Point =
        parentRegistry.extend(extendable, "$scopedPrefix:$identifier", transformer)

    override fun close() = scopedPoint.close()
}
