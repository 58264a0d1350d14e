/*
 * Stateless two-argument mapper that ORs a lifecycle Boolean with a second Boolean; INSTANCE is
 * the shared copy.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleOrReducer extends LambdaBase implements ExtensionRegistryHolder {
    public static final LifecycleOrReducer INSTANCE = new LifecycleOrReducer();

    public LifecycleOrReducer() {
        super(2);
    }

    @Override
    public final Object map(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // The first argument must be non-null. The second is unboxed directly, so a null there
        // fails with NullPointerException.
        NullChecks2.requireExpressionValue(bool, "lifecycleSignal");
        return Boolean.valueOf(bool.booleanValue() || booleanValue);
    }
}
