/*
 * Empty abstract base class; its only member is a public no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractFrameBase {
   public AbstractFrameBase() {
   }
}
