/*
 * Invokes a stored reflective Method on a stored target with the requested Class as its only
 * argument, after passing that Class to ns7.b.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCallAdapter extends ns7 {
    public final Method method;
    public final Object target;

    public ReflectiveCallAdapter(Object target, Method method) {
        this.method = method;
        this.target = target;
    }

    @Override // com.belrorix.camerakit.internal.ns7
    public final Object c(Class type) throws IllegalAccessException, InvocationTargetException {
        ns7.b(type);
        // Exceptions thrown by the method arrive wrapped in InvocationTargetException; for a
        // static method the target is ignored.
        return this.method.invoke(this.target, type);
    }
}
