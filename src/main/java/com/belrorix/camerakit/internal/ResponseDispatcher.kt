/*
 * Turns an array of item/response pairs into an ordered map from item to response. For each item,
 * every other listener registered under its key is disposed. LinkedHashMap keeps the array order,
 * and a repeated item keeps its first position but holds the last response.
 */
package com.belrorix.camerakit.internal

import java.util.LinkedHashMap

import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
internal class ResponseDispatcher(private val listenersByKey: Map<*, Set<Disposable>>) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val results = p1 as Array<*>
        val map = LinkedHashMap<Any?, Any?>()
        for (result in results) {
            val pair = result as Pair<*, *>
            val itemWithKey = pair.first as ItemWithKey
            val response = pair.second as DownloadResponse
            // The lookup uses the key's id. Keys with no entry give null and skip disposal.
            val listeners = listenersByKey[itemWithKey.key.id]
            // Every other listener registered for the same key is released.
            listeners?.forEach { listener -> if (listener != response) listener.dispose() }
            map[itemWithKey] = response
        }
        return map
    }
}
