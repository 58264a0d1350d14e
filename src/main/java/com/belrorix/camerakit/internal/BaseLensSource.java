/*
 * Abstract subclass of GeneratedMessageBase that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseLensSource extends GeneratedMessageBase {
}
