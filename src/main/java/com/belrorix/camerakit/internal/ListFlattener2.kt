/*
 * Concatenates an array of lists into one list. An empty array gives an empty list, and a single
 * element is returned as it is, without a copy.
 */
package com.belrorix.camerakit.internal

internal object ListFlattener2 : (Array<*>) -> List<*> {
    override fun invoke(input: Array<*>): List<*> = when {
        input.isEmpty() -> emptyList<Any>()
        input.size == 1 -> input.single() as List<*>
        else -> mutableListOf<Any?>().let { result ->
            input.forEach { value ->
                if ((value as List<*>).isNotEmpty()) result.addAll(value)
            }
            result
        }
    }
}
