/*
 * Builds a single-entry, insertion-ordered map from a source to a Resource built from the given
 * uri, validation and string. On class load, it registers with CollectionCapacity a pair of
 * DirectoryStorageType and a Resource built only from null arguments.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;

public abstract class ConfigMapFactory {
  public static final LinkedHashMap createConfigMap(
      final Uri2 uri, final Validation validation, final Source source, final String s2) {
    final LinkedHashMap<Source, Resource> m;

    m = new LinkedHashMap<Source, Resource>();
    m.put(source, new Resource(uri, validation, s2, null, 8));
    return m;
  }

  static {
    CollectionCapacity.register(new Pair2(DirectoryStorageType.INSTANCE, new Resource(null, null, null, null, 15)));
  }
}
