/*
 * Holds a shared marker and a no-op callback. verifyFunction1 reports the marker when it is not a
 * one-argument function.
 */
package com.belrorix.camerakit.internal;

public abstract class Function1Registry {
    public static final Function1Marker function1 = new Function1Marker();
    public static final NoOpCallback3 callback = new NoOpCallback3();

    public static void verifyFunction1() {
        Function1Marker function1 = Function1Registry.function1;
        if (!TypeChecks.isFunctionOfArity(1, function1)) {
            TypeChecks.reportUnsupportedType(function1, "kotlin.jvm.functions.Function1");
            // throw null raises NullPointerException if reportUnsupportedType returns normally.
            throw null;
        }
    }
}
