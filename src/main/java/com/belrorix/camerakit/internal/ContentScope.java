/*
 * Marker interface extending ScopeBase with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ContentScope extends ScopeBase {
}
