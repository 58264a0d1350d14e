/*
 * Converts a TypedArray of resource names into an int array of string resource ids, resolved
 * through the view's Resources.
 */
package com.belrorix.camerakit.internal;

import android.content.res.TypedArray;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateListResolver extends LambdaBase implements ValueFunction {
   public final StrokedOutlineView view;

   public StateListResolver(StrokedOutlineView view) {
      super(1);
      this.view = view;
   }

   @Override
   public final Object apply(Object value) {
      TypedArray array = (TypedArray)value;
      Checks.checkNotNullParameter(array, "stateListArray");
      int length = array.length();
      int index = 0;
      IntSpan range = Ranges.until(0, length);
      View view = this.view;
      ArrayList ids = new ArrayList();
      Iterator iterator = range.iterator();

      while(true) {
         IntSpanIterator rangeIterator = (IntSpanIterator)iterator;
         // Walks the indices from 0 up to length, excluding length; for example, a length of 3
         // reads indices 0, 1 and 2.
         if (!rangeIterator.hasNext) {
            break;
         }

         String name = array.getString(rangeIterator.nextInt());
         // getIdentifier returns 0 for a name that matches nothing, so the output keeps one entry
         // per input, in input order.
         ids.add(Integer.valueOf(view.getResources().getIdentifier(name, "string", null)));
      }

      // The boxed ids are copied into a primitive array of the same size.
      int[] result = new int[ids.size()];
      Iterator idIterator = ids.iterator();

      while(idIterator.hasNext()) {
         result[index] = ((Number)idIterator.next()).intValue();
         index++;
      }

      return result;
   }
}
