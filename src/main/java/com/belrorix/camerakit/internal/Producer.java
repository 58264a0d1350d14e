/*
 * Interface that gives Kotlin's zero-argument Function0 a local name without adding members.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {}
