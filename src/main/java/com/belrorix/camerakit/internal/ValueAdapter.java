package com.belrorix.camerakit.internal;

/**
 * Strategy for reading and writing values
 */
public abstract class ValueAdapter {

    public abstract void write(ValueWriter writer, Object value);

    public abstract Object read(ValueReader reader);
}
