/*
 * Base for resource providers that pass every call straight through to a wrapped provider. All
 * forwarding methods are final, so a subclass can only add release. openStream, getMetadata,
 * getString, isAvailable and exists reject a null uri before delegating. openAssetFd, getEntry and
 * listEntries pass their uri through unchecked.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class DelegatingOpener implements ResourceProvider {
   /**
    * The wrapped provider; every result and exception comes from it unchanged.
    */
   public final ResourceProvider opener;

   public DelegatingOpener(ResourceProvider opener) {
      NullChecks2.checkParameterNotNull(opener, "opener");
      this.opener = opener;
   }

   @Override
   public final boolean isDisposed() {
      return this.opener.isDisposed();
   }

   @Override
   public final InputStream openStream(String uri) {
      NullChecks2.checkParameterNotNull(uri, "uri");
      return this.opener.openStream(uri);
   }

   @Override
   public final int count() {
      return this.opener.count();
   }

   @Override
   public final ResourceMetrics getMetadata(String uri) {
      NullChecks2.checkParameterNotNull(uri, "uri");
      return this.opener.getMetadata(uri);
   }

   @Override
   public final String getString(String uri) {
      NullChecks2.checkParameterNotNull(uri, "uri");
      return this.opener.getString(uri);
   }

   @Override
   public final AssetFileDescriptor openAssetFd(String uri) throws IOException {
      // No null check on uri here, unlike the string-based lookups; whatever the wrapped provider
      // does with null applies.
      return this.opener.openAssetFd(uri);
   }

   @Override
   public final FileEntry getEntry(String uri) {
      return this.opener.getEntry(uri);
   }

   @Override
   public final List listEntries(String uri) {
      return this.opener.listEntries(uri);
   }

   @Override
   public final boolean isAvailable(String uri) {
      NullChecks2.checkParameterNotNull(uri, "uri");
      return this.opener.isAvailable(uri);
   }

   @Override
   public final boolean exists(String uri) {
      NullChecks2.checkParameterNotNull(uri, "uri");
      return this.opener.exists(uri);
   }

   /**
    * The only abstract member; the wrapper itself never calls it.
    */
   public abstract void release();
}
