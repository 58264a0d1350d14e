/*
 * Abstract protobuf lite message base that declares nothing beyond GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLensEvent3 extends GeneratedMessageLite {
}
