/*
 * Interface that extends Function1 without adding any methods.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

public interface FrameCallback extends Function1 {

}
