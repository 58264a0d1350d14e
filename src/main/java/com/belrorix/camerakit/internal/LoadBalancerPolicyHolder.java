/*
 * Resolves the owner's named policy from its registry at construction and creates the delegate
 * balancer from it with the given helper.
 */
package com.belrorix.camerakit.internal;

public final class LoadBalancerPolicyHolder {
    public final PolicySelector owner;
    public final BalancerHelper config;
    public BalancerInstance delegate;
    public TaskPolicy policy;

    public LoadBalancerPolicyHolder(final PolicySelector owner, final ChildBalancerHelper helper) {
        this.owner = owner;
        this.config = helper;
        final TaskPolicy found = PolicySelector.getRegistry(owner).getProvider(PolicySelector.getPolicyName(owner));
        this.policy = found;
        if (found != null) {
            this.delegate = found.create(helper);
            return;
        }
        // A missing provider fails construction with IllegalStateException, so every constructed
        // holder has a non-null policy.
        throw new IllegalStateException("Could not find policy '" + PolicySelector.getPolicyName(owner) + "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files.");
    }
}
