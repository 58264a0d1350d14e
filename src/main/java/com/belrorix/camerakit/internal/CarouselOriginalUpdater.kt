package com.belrorix.camerakit.internal

/**
 * Replaces the first [OriginalItem] of a [CarouselModelData] with a copy whose uri comes from the
 * primary or secondary of [variants], depending on whether the model is selected.
 */
internal class CarouselOriginalUpdater(private val variants: CarouselVariants) : (CarouselModel) -> CarouselModel {
    override fun invoke(current: CarouselModel): CarouselModel =
        when (current) {
            is CarouselModelData -> {
                // Only the first OriginalItem is replaced; with none, -1 comes back and the model
                // is returned as is.
                val originalIndex: Int = current.items.indexOfFirst { item -> item is OriginalItem }
                if (originalIndex > -1) {
                    val updatedOriginal: CarouselItem = (current.items[originalIndex] as OriginalItem)
                        .copy(
                            uri =
                                if (current.selected) {
                                    variants.primary.get()
                                } else {
                                    variants.secondary.get()
                                },
                        )
                    // Writes into a new ArrayList so the input model's list is left unchanged.
                    current.copy(
                        items = ArrayList(current.items).apply { this[originalIndex] = updatedOriginal },
                    )
                } else {
                    current
                }
            }
            else -> {
                // Models other than CarouselModelData pass through.
                current
            }
        }
}
