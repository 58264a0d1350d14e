/*
 * Interface that extends BaseComponent without adding any methods.
 */
package com.belrorix.camerakit.internal;

public interface ExtendedComponent extends BaseComponent {
}
