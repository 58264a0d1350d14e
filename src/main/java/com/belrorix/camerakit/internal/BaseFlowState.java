/*
 * Abstract protobuf GeneratedMessageLite subclass declaring no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseFlowState extends GeneratedMessageLite {
}
