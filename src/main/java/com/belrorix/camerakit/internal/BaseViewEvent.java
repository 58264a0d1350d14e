/*
 * Abstract MessageBase subtype that declares nothing beyond what MessageBase provides.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseViewEvent extends MessageBase {
}
