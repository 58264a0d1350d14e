package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;

/**
 * Interface exposing a ByteBuffer and a release method.
 */
public interface ReleasableBuffer {

  public abstract void release();

  public abstract ByteBuffer buffer();
}
