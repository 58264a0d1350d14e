/*
 * Abstract base that adds no members to protobuf's GeneratedMessageLite message class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class q45 extends GeneratedMessageLite {
}
