/*
 * Abstract protocol-buffers lite message type that adds no members of its own to
 * GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractMessage6
   extends GeneratedMessageLite{ }
