/*
 * Pairs an ID with an observable state stream. Equality and hash use only the ID, so two
 * descriptors with the same ID but different streams count as the same set element or map key.
 */
package com.belrorix.camerakit.internal

import io.reactivex.rxjava3.core.Observable

internal class LoadingStateDescriptor(val id: AbstractBase4, val state: Observable<*>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != LoadingStateDescriptor::class.java) return false
        other as LoadingStateDescriptor
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String =
        "LoadingStateDescriptor(id=$id, state=$state)"
}
