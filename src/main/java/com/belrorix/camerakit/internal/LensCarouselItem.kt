/*
 * One lens in a carousel: its identity and display fields, plus an icon loader that callers
 * subscribe to for drawable loading states.
 */
package com.belrorix.camerakit.internal

import android.graphics.drawable.Drawable
import com.belrorix.camerakit.common.Consumer
import dsl.LensComponent
import java.io.Closeable

internal class LensCarouselItem(
    override val id: String,
    override val iconUri: String?,
    override val contentDescription: String,
    private val loader: Loader<LoadingState<Drawable>>
) : LensComponent.Carousel.LensVisibilityListener.ItemState.Lens {
    /**
     * Each call hands the consumer to the loader and returns the loader's Closeable for the caller
     * to close.
     */
    override fun subscribeToIcon(onLoadingState: Consumer<LoadingState<Drawable>>): Closeable =
        loader.invoke(onLoadingState)

    /**
     * Only id, iconUri and contentDescription are compared, and the loader is ignored. Two items
     * built with different loaders but the same fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LensCarouselItem

        if (id != other.id) return false
        if (iconUri != other.iconUri) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    /**
     * Hashes the same three fields, with a null iconUri contributing 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + (iconUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Item.Lens(id=$id, iconUri=$iconUri, contentDescription=$contentDescription)"
    }

}
