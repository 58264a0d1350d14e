/*
 * Listener type that extends Observer2 without declaring any members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ContentListener extends Observer2 {
}
