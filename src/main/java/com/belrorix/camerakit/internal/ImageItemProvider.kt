/*
 * Returns the adapter item at the wrapper's current position, cast to ImageItem, and throws
 * ClassCastException for any other item.
 */
package com.belrorix.camerakit.internal

internal class ImageItemProvider(
    private val adapter: SelectionAdapter,
    private val evictionReasonConverter: SourceWrapper
) : LambdaBase(0), NetworkReachabilityProvider {
    override fun getItem(): ImageItem {
        return adapter.items[evictionReasonConverter.getAdapterPosition()] as ImageItem
    }
}
