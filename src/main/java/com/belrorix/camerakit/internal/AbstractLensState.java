/*
 * Abstract protobuf lite message base that adds no members to its superclass.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLensState extends GeneratedMessageLite {
}
