/*
 * Marker interface that adds nothing to DiagnosticsAttachable.
 */
package com.belrorix.camerakit.internal;

public interface SubscriptionSource extends DiagnosticsAttachable {

}
