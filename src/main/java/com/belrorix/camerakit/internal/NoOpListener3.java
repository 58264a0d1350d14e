/*
 * Implements CallbackListener and declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener3 implements CallbackListener {}
