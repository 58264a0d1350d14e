/*
 * Immutable value holding a resolved address list, its attributes and an optional load-balancing
 * policy config. Equality, hashing and text are built from all three fields.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses2 {

  public final List addresses;
  public final AddressAttributes attributes;
  public final Object loadBalancingPolicyConfig;

  public ResolvedAddresses2(
      List addresses,
      AddressAttributes attributes,
      Object loadBalancingPolicyConfig) {
    // The list is copied before it is wrapped, so later changes to the caller's list do not show
    // through. Addresses and attributes go through checkNotNull, while the config may be null.
    this.addresses =
        Collections.unmodifiableList(
            new ArrayList<>(Preconditions3.checkNotNull(addresses, "addresses")));
    this.attributes = Preconditions3.checkNotNull(attributes, "attributes");
    this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ResolvedAddresses2)) {
      return false;
    }

    ResolvedAddresses2 that = (ResolvedAddresses2) obj;
    // Equality compares all three fields in order; any object that is not a ResolvedAddresses2,
    // null included, is unequal.
    return ObjectEqualityUtil.areEqual(this.addresses, that.addresses)
        && ObjectEqualityUtil.areEqual(this.attributes, that.attributes)
        && ObjectEqualityUtil.areEqual(this.loadBalancingPolicyConfig,
            that.loadBalancingPolicyConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances get equal hash codes.
    return Arrays.hashCode(new Object[] { addresses, attributes, loadBalancingPolicyConfig });
  }

  @Override
  public String toString() {
    return new ToStringHelper(ResolvedAddresses2.class.getSimpleName())
        .a(addresses, "addresses")
        .a(attributes, "attributes")
        .a(loadBalancingPolicyConfig, "loadBalancingPolicyConfig")
        .toString();
  }
}
