/*
 * Privileged action that looks up SSLEngine's getApplicationProtocol method by reflection. It
 * throws NoSuchMethodException when the running platform lacks that method.
 */
package com.belrorix.camerakit.internal;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class ApplicationProtocolLookup implements PrivilegedExceptionAction {
   @Override
   public final Object run() throws NoSuchMethodException {
         return SSLEngine.class.getMethod("getApplicationProtocol");
      }

}
