/*
 * Holds one shared NonBlankString constant with the text stub.
 */
package com.belrorix.camerakit.internal;

public abstract class StubHolder {
    public static final NonBlankString stubDispatcher = new NonBlankString("stub");
}
