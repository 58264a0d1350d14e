/*
 * Abstract subclass of protobuf's GeneratedMessageLite that adds no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ProtoLiteBase extends GeneratedMessageLite {}
