/*
 * Joins the lens source contract with diagnostics attachment; declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface LensSource2 extends LensSourceBase, DiagnosticsAttachable {
}
