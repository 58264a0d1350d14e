/*
 * Marker interface for a Kotlin Function type; it adds no members.
 */
package com.belrorix.camerakit.internal;

import kotlin.Function;

public interface MarkerType extends Function{

}
