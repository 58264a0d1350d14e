/*
 * Abstract base type that adds nothing to the protobuf lite generated message class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractBase extends GeneratedMessageLite {}
