/*
 * Abstract subtype of HolderBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHolder2 extends HolderBase {
}
