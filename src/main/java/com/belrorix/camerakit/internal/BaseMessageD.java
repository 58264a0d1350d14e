/*
 * Empty abstract base that adds no members to AbstractFrameBase.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageD extends AbstractFrameBase {
}
