/*
 * Abstract subclass of ViewComponent that declares nothing of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFieldBase extends ViewComponent {
}
