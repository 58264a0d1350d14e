/*
 * Abstract base that adds nothing to the protobuf lite generated message type.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractMessage3 extends GeneratedMessageLite {}
