/*
 * A shared mapper that casts its argument to ke2 and emits DefaultProvider.INSTANCE as a one-item
 * Observable.
 */
package com.belrorix.camerakit.internal;

public final class SessionStartMapper extends LambdaBase implements ExtensionRegistryProvider {
    public static final SessionStartMapper INSTANCE = new SessionStartMapper();

    public SessionStartMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ke2 unit = (ke2) obj;
        return Observable2.just(DefaultProvider.INSTANCE);
    }
}
