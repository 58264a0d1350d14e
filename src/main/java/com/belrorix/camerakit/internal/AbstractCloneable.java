/*
 * Empty abstract base whose only content is implementing Cloneable.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractCloneable implements Cloneable {
}
