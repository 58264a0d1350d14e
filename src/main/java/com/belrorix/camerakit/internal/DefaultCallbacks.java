/*
 * Shared singleton CallbackSet that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultCallbacks implements CallbackSet {
   public static final DefaultCallbacks INSTANCE = new DefaultCallbacks();
}
