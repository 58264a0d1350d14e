/*
 * Dispatches by invoking a stored Method with the requested class and Object.class as its two
 * arguments, after first passing the class to DispatcherBase.b.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveDispatcher extends DispatcherBase {
    public final Method method;

    public ReflectiveDispatcher(Method method) {
        this.method = method;
    }

    @Override
    public final Object c(Class cls) throws IllegalAccessException, InvocationTargetException {
        DispatcherBase.b(cls);
        // The null receiver means the method must be static; access and invocation failures
        // surface as the declared reflection exceptions.
        return this.method.invoke(null, cls, Object.class);
    }
}
