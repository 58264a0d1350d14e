/*
 * Declares no members, so it serves only as a type.
 */
package com.belrorix.camerakit.internal;

public interface Tagged2 {}
