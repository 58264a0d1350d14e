/*
 * Declares an interface with no members, so implementing it only tags a type.
 */
package com.belrorix.camerakit.internal;

public interface Marker18 {}
