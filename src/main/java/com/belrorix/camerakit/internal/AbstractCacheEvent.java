/*
 * Declares no members of its own; subclasses inherit protobuf GeneratedMessageLite behavior.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractCacheEvent extends GeneratedMessageLite {
}
