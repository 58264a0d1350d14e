/*
 * Exception that carries a message and a cause; a null message fails the not-null check after the
 * superclass is built.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MessageException2 extends WrappedException {
    public MessageException2(String str, Exception exc) {
        super(str, exc);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
