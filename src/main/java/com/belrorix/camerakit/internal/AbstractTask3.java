/*
 * Abstract subclass of protobuf's GeneratedMessageLite that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractTask3 extends GeneratedMessageLite {
}
