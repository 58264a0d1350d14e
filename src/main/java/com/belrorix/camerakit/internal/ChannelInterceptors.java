/*
 * Builds a call chain by wrapping a channel in one InterceptedChannel per interceptor.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public abstract class ChannelInterceptors {
   public static CallChain applyInterceptors(CallChain channel, List interceptors) {
      Preconditions3.checkNotNull(channel, "channel");

      CallChain intercepted;
      // Each pass wraps the previous result, so the last interceptor in the list is outermost; an
      // empty list returns the channel unchanged.
      for(Iterator iterator = interceptors.iterator(); iterator.hasNext(); channel = intercepted) {
         CallFactory2 interceptor = (CallFactory2)iterator.next();
         intercepted = new InterceptedChannel(channel, interceptor);
      }

      return channel;
   }
}
