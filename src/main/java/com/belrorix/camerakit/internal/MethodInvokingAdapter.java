/*
 * Creates instances by reflectively calling a stored method with the requested class and the
 * stored mode, after checking that the class can be instantiated. The null receiver means the
 * stored method must be static.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokingAdapter extends InstanceAllocator {

    public final int mode;
    public final Method method;

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.checkInstantiable(type);
        return method.invoke(null, type, mode);
    }

    public MethodInvokingAdapter(Method method, int mode) {
        super();
        this.method = method;
        this.mode = mode;
    }
}
