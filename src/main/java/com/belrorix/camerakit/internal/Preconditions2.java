/*
 * Throws IllegalStateException naming the required class when a value is null. For example,
 * checkNotNull(null, String.class) fails with "java.lang.String must be set".
 */
package com.belrorix.camerakit.internal;

public abstract class Preconditions2 {
    public static void checkNotNull(Object what, Class name) {
        if(what == null) {
            StringBuilder errorMsg = new StringBuilder();
            errorMsg.append(name.getCanonicalName());
            errorMsg.append(" must be set");
            throw new IllegalStateException(errorMsg.toString());
        }
    }

}
