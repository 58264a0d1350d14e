/*
 * Declares a final subclass of Source2 with no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyStub extends Source2 {}
