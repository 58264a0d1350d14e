/*
 * Interface extending ListenerBase without adding any methods of its own.
 */
package com.belrorix.camerakit.internal;

public interface EventListener extends ListenerBase {
}
