/*
 * Abstract protobuf-lite message base that adds no fields or behavior.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseSubscriptionResult extends GeneratedMessageLite {
}
