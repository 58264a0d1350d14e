/*
 * Singleton key that passes the name "CHEERIOS" and 0 to StringKeyedBase.
 */
package com.belrorix.camerakit.internal;

public final class CheeriosTag extends StringKeyedBase {
    public CheeriosTag() {
        super("CHEERIOS", 0);
    }

    public static final CheeriosTag instance = new CheeriosTag();
}
