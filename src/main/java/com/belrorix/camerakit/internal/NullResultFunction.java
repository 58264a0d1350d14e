/*
 * Class resolver that resolves nothing: every lookup returns null. It is shared through one
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class NullResultFunction implements ClassResolver {

    public static final NullResultFunction INSTANCE = new NullResultFunction();

    @Override
    public final Object resolve(KClassRef kClassRef) {
        return null;
    }
}
