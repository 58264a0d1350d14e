/*
 * A shared mapper that casts its argument to AbstractDefaultBase3 and returns
 * EmptyDefaultHolder.INSTANCE whatever the value.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSubscriber extends LambdaBase implements ExtensionRegistryProvider {
    public static final DefaultSubscriber INSTANCE = new DefaultSubscriber();

    public DefaultSubscriber() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractDefaultBase3 value = (AbstractDefaultBase3) obj;
        return EmptyDefaultHolder.INSTANCE;
    }
}
