/*
 * Abstract, comparable time-span field that provides addition, its type, its unit length in
 * milliseconds, and precision and support flags.
 */
package com.belrorix.camerakit.internal;

public abstract class TimeSpanField implements Comparable {

    public abstract long add(int i, long j);

    public abstract long addLong(long j, long j2);

    public abstract TimeSpanFieldType getType();

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();


    public abstract boolean isSupported();





}
