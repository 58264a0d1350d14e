/*
 * Immutable value object holding an address list, attributes and an optional service config.
 * equals, hashCode and toString all use the same three fields.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
   public final List addresses;
   public final AttributeSet attributes;
   public final ServiceConfig serviceConfig;

   public ResolvedAddresses(List addresses, AttributeSet attributes, ServiceConfig serviceConfig) {
      // The list is copied and then wrapped, so later changes to the caller's list do not show
      // here, and callers cannot modify this one; a null list throws in the ArrayList constructor.
      this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
      this.attributes = (AttributeSet)Preconditions3.checkNotNull(attributes, "attributes");
      // The service config is not checked and may be null; the equality and hashing below handle
      // null fields.
      this.serviceConfig = serviceConfig;
   }

   @Override
   public boolean equals(Object other) {
      boolean sameType = other instanceof ResolvedAddresses;
      boolean result = false;
      if (!sameType) {
         return false;
      } else {
         ResolvedAddresses that = (ResolvedAddresses)other;
         if (ObjectEqualityUtil.areEqual(this.addresses, that.addresses) && ObjectEqualityUtil.areEqual(this.attributes, that.attributes) && ObjectEqualityUtil.areEqual(this.serviceConfig, that.serviceConfig)) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode over the same three fields that equals compares, so equal objects hash
      // alike.
      return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
   }

   @Override
   public String toString() {
      return (new FieldStringBuilder(ResolvedAddresses.class.getSimpleName())).add(this.addresses, "addresses").add(this.attributes, "attributes").add(this.serviceConfig, "serviceConfig").toString();
   }
}
