/*
 * Empty abstract subclass of the protobuf lite message base, adding no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractCameraComponent extends GeneratedMessageLite {}
