/*
 * JSON adapter that writes an InetAddress as its textual host address and reads it back by
 * resolving that string. A JSON null maps to a null address in both directions.
 */
package com.belrorix.camerakit.internal;

import java.net.InetAddress;

public final class InetAddressTypeAdapter extends ValueAdapter {
  @Override
  public final void write(final JsonOutput jsonWriter, final Object o) {
    final InetAddress entry = (InetAddress) o;
    String hostAddress;
    if (entry == null) {
      hostAddress = null;
    } else {
      hostAddress = entry.getHostAddress();
    }
    jsonWriter.value(hostAddress);
  }

  @Override
  public final Object read(final JsonInput jsonReader) {
    try {
      final InetAddress byName;
      if (jsonReader.peek() == JsonTokenKind.NULL) {
        // The null token must be consumed so the reader moves past it before null is returned.
        jsonReader.nextNull();
        byName = null;
      } else {
        // InetAddress.getByName accepts either a literal address or a host name. A host name can
        // trigger a DNS lookup, and a name that cannot be resolved throws UnknownHostException.
        byName = InetAddress.getByName(jsonReader.nextString());
      }
      return byName;
    } catch (final Throwable thrown) {
      // Any failure, including a checked UnknownHostException or an IOException from the reader,
      // propagates as itself rather than being wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
