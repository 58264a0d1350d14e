/*
 * Holds one SharedObject, created at class load and exposed through the static instance field.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedConstants2 {

    public static final SharedObject instance = new SharedObject();
}
