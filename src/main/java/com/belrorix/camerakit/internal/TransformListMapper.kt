/*
 * Passes each item through every lens in order. A lens that parses the item wraps it with the
 * resolver's result, otherwise the item is kept unchanged.
 */
package com.belrorix.camerakit.internal

import io.reactivex.rxjava3.core.Flowable

class TransformListMapper(private val transforms: DirectResourceLensTransformer) : (List<Item>) -> Flowable<List<Item>> {
    override fun invoke(t: List<Item>): Flowable<List<Item>> {
        return if (t.isEmpty()) {
            // Empty input skips the lenses entirely.
            Flowables.emptyList()
        } else {
            val requests = t.map { request ->
                transforms.lenses.fold(request) { prev, lens ->
                    lens.parse(prev)?.let { input ->
                        lens.wrap(prev, transforms.resolver.resolve(input))
                    } ?: prev
                }
            }
            xv8.Q(requests)
        }
    }
}
