/*
 * Abstract subclass of CollectionUtilsKt that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSessionTask extends CollectionUtilsKt {
}
