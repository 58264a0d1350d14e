package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SuppressedExceptionHelper {
    public void addSuppressedSafely(Throwable cause, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics2.checkNotNullParameter(cause, "cause");
        Method method = SuppressedReflection.ADD_SUPPRESSED;
        // When the method is unavailable the exception is dropped silently. Reflective failures
        // propagate to the caller.
        if (method != null) {
            method.invoke(cause, exception);
        }
    }
}
