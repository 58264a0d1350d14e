/*
 * Empty abstract subtype of ProtoMessage that adds no members or behavior.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseRequest2 extends ProtoMessage {
}
