/*
 * Wraps a ConfigMap built from an ArrayConfigMap and gives the holder value semantics. Equality
 * compares entry sets, and the hash comes from the map's values view, which is built on first use
 * and cached on the map.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;

public final class ConfigMapHolder {
   /**
    * Shared holder built from the empty array map.
    */
   public static final ConfigMapHolder DEFAULT = new ConfigMapHolder(ArrayConfigMap.EMPTY);
   public static final Marker EMPTY_MAP_FACTORY = new EmptyMapFactory();
   public final ConfigMap map;

   public ConfigMapHolder(ArrayConfigMap source) {
      this.map = ConfigMap.copyOf(source);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other == null || ConfigMapHolder.class != other.getClass()) {
         result = false;
      }

      if (result) {
         ConfigMap ownMap = this.map;
         Map otherMap = ((ConfigMapHolder)other).map;
         // The getClass call only forces a NullPointerException if the own map is null.
         ownMap.getClass();
         result = true;
         if (ownMap != otherMap) {
            // The same map instance counts as equal without comparing; otherwise the other map
            // must be a Map with an equal entry set.
            if (otherMap instanceof Map) {
               Set ownEntries = ownMap.entrySet();
               Set otherEntries = otherMap.entrySet();
               result = ownEntries.equals(otherEntries);
            } else {
               result = false;
            }
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      ConfigMap map = this.map;
      ValuesView values = map.cachedValues;
      ValuesView view;
      // Builds the values view once and stores it in cachedValues, so later hashCode calls reuse
      // it; the casts require the map to be an ArrayConfigMap.
      if (values == null) {
         view = new ValuesView((ArrayConfigMap)map, ((ArrayConfigMap)map).entries, ((ArrayConfigMap)map).size);
         map.cachedValues = view;
      } else {
         view = values;
      }

      return IteratorRemover.hashOf(view);
   }
}
