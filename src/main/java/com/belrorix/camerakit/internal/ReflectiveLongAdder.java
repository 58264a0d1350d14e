/*
 * Counter callback that adds one to a java.util.concurrent.atomic.LongAdder, reached through
 * reflection, on each execute. The class looks up LongAdder, its add(long) method and a public
 * no-argument constructor once, at class initialization. If any lookup fails, the reflective
 * handles stay null and a RuntimeException is kept in initError, which every constructor call then
 * throws.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ReflectiveLongAdder implements Callback {

    public static final Logger logger = Logger.getLogger(ReflectiveLongAdder.class.getName());

    public static Constructor<?> longAdderConstructor;
    public static Method incrementMethod;

    // Set when LongAdder is not available; thrown on construction
    public static final RuntimeException initError;

    static {
        Constructor<?> localConstructor = null;
        Method localIncMethod = null;
        Throwable localException = null;
        RuntimeException lex = null;
        try {
            Class<?> longAdded = Class.forName("java.util.concurrent.atomic.LongAdder");
            localIncMethod = longAdded.getMethod("add", long.class);
            // sum is looked up only to confirm that it exists. A missing method throws and sends
            // control to the catch below.
            longAdded.getMethod("sum");
            for (Constructor<?> constructor : longAdded.getConstructors()) {
                if (constructor.getParameterTypes().length == 0) {
                    localConstructor = constructor;
                    break;
                }
            }
        } catch (Throwable e) {
            localException = e;
            logger.log(Level.FINE, "LongAdder can not be found via reflection, " +
                                   "this is normal for JDK7 and below", e);
        }

        // A class with no public no-argument constructor also counts as a failure, and in that
        // case the wrapped cause is null.
        if (localException != null || localConstructor == null) {
            longAdderConstructor = null;
            incrementMethod = null;
            lex = new RuntimeException(localException);
        } else {
            longAdderConstructor = localConstructor;
            incrementMethod = localIncMethod;
        }
        initError = lex;
    }

    /**
     * Holds the boxed 1L passed to add on every execute, reused instead of being rebuilt per call.
     */
    public static final Object[] ONE_ARGS = new Object[]{1L};
    public final Object adder;

    public ReflectiveLongAdder() {
        if (initError != null) {
            // Every failing construction throws this same exception object.
            throw initError;
        }
        try {
            adder = longAdderConstructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void execute() {
        try {
            // Reflection failures, including exceptions thrown by add itself, are rethrown wrapped
            // in RuntimeException.
            incrementMethod.invoke(adder, ONE_ARGS);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
