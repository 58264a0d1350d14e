/*
 * Abstract base for protobuf-lite message classes; it adds no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractResultBase extends GeneratedMessageLite {
}
