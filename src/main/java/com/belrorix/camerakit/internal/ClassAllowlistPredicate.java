/*
 * Two-argument predicate that is true for Metric and ExtensionOperationalMetric; for any other
 * class it returns the boolean passed in.
 */
package com.belrorix.camerakit.internal;

public final class ClassAllowlistPredicate extends LambdaBase implements ExtensionRegistryHolder {
    public static final ClassAllowlistPredicate INSTANCE = new ClassAllowlistPredicate();

    public ClassAllowlistPredicate() {
        super(2);
    }

    @Override
    public final java.lang.Object map(java.lang.Object obj, java.lang.Object obj2) {
        Class clazz = (Class) obj;
        boolean allowed = ((Boolean) obj2);
        NullChecks2.checkParameterNotNull(clazz, "clazz");
        // For example, (Metric.class, false) gives true, (String.class, false) gives false, and
        // any class paired with true gives true.
        boolean z = NullChecks2.areEqual(clazz, Metric.class) || NullChecks2.areEqual(clazz, ExtensionOperationalMetric.class) || allowed;
        return z;
    }
}
