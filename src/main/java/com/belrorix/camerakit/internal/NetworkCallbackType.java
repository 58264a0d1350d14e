/*
 * Four named kinds of network callback, with no data attached.
 */
package com.belrorix.camerakit.internal;

public enum NetworkCallbackType {
    OnCapabilitiesChanged,
    OnLost,
    OnUnavailable,
    OnDemand

}
