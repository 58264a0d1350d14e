/*
 * Empty abstract subclass of DisposableHolder that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSingleBase extends DisposableHolder {}
