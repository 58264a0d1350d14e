/*
 * Signals a cast of null to a non-null type parameter, always with the same fixed message.
 */
package com.belrorix.camerakit.internal

internal class NonNullCastException : ClassCastException("null cannot be cast to non-null type T")
