/*
 * Orders component descriptors by the string inside their asset id; a null string sorts first and
 * two nulls compare equal.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;

public final class AssetManifestItemComparator implements Comparator<ComponentDescriptor> {

  @Override
  public final int compare(ComponentDescriptor assetItem, ComponentDescriptor assetItem2) {
    String a = assetItem.assetId.value;
    String b = assetItem2.assetId.value;
    return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b);
  }

}
