/*
 * Declares an empty abstract base that extends the protobuf lite generated-message class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractCameraSession extends GeneratedMessageLite {}
