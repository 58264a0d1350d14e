/*
 * Abstract base whose subclasses act as Kotlin one-argument functions.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public abstract class AbstractFunction1 implements Function1 {
}
