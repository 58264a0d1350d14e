/*
 * Immutable settings holder with an enabled flag, minimum and maximum sizes, and a required
 * factory for automatic load balancers. A null factory fails the not-null check at construction.
 */
package com.belrorix.camerakit.internal;

public final class LoadBalancerConfig {
    public final boolean enabled;
    public final int minSize;
    public final int maxSize;
    public final AutoLoadBalancerFactory autoLoadBalancerFactory;

    public LoadBalancerConfig(boolean enabled, int minSize, int maxSize, AutoLoadBalancerFactory autoLoadBalancerFactory) {
        this.enabled = enabled;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.autoLoadBalancerFactory = (AutoLoadBalancerFactory) Preconditions3.checkNotNull(autoLoadBalancerFactory, "autoLoadBalancerFactory");
    }
}
