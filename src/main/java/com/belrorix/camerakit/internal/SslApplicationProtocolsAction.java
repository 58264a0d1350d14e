/*
 * Privileged action that looks up SSLParameters.setApplicationProtocols(String[]) by reflection;
 * run throws NoSuchMethodException where that method is absent.
 */
package com.belrorix.camerakit.internal;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLParameters;

public final class SslApplicationProtocolsAction implements PrivilegedExceptionAction {
   @Override
   public final Object run() throws NoSuchMethodException {
      return SSLParameters.class.getMethod("setApplicationProtocols", new Class[]{String[].class});
   }
}
