/*
 * Turns a payload token into a RemoteAssetSource when it points at a remote lens asset. Component
 * payloads of URL or ASSET type are turned into a URI of the form
 * base/lens_remote_asset/plain/encoded key/checksum, while URL payloads supply their URI directly.
 * Either URI is then split and decoded, and only a path with namespace lens_remote_asset, mode
 * plain, a non-blank remote url and a real checksum yields a source; every other case returns
 * DefaultSink.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RemoteAssetResolver implements UnaryFunction {
    public final URI baseUri;

    public RemoteAssetResolver(final URI baseUri) {
        this.baseUri = baseUri;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            // A null payload is rejected by the check below with an exception from Intrinsics2.
            final Token payload = (Token) o;
            Intrinsics2.checkNotNullParameter(payload, "payload");
            String location;
            URI resolvedUri;
            if (payload instanceof ComponentPayload) {
                final ComponentPayload componentPayload = (ComponentPayload) payload;
                final ComponentDescriptor descriptor = componentPayload.descriptor;
                final ComponentType type = descriptor.type;
                // Only URL and ASSET components are looked up for a remote asset resource; other
                // types go straight to the default result.
                if (type != ComponentType.URL && type != ComponentType.ASSET) {
                    resolvedUri = null;
                } else {
                    final Resource resource = (Resource) descriptor.resources.get(ResourceKeys.REMOTE_ASSET);
                    Uri2 uri2;
                    // A missing resource or a resource without a URI becomes EmptyState rather
                    // than null.
                    if (resource == null || (uri2 = resource.uri) == null) {
                        uri2 = EmptyState.INSTANCE;
                    }
                    if (resource == null || !(uri2 instanceof KeyProvider)) {
                        Objects.toString(componentPayload.descriptor);
                        resolvedUri = null;
                    } else {
                        // Example: base B, key a/b and checksum c1 give
                        // B/lens_remote_asset/plain/a%2Fb/c1; encoding the key stops its slashes
                        // from adding path segments.
                        final StringBuilder builder = new StringBuilder().append(this.baseUri.toASCIIString())
                                .append("/lens_remote_asset/plain/")
                                .append(URLEncoder.encode(((KeyProvider) uri2).getKey(), Charsets2.UTF_8.name())).append('/');
                        final String checksum = resource.checksum;
                        // A null checksum is written as an underscore, which the check further
                        // down rejects.
                        location = builder.append(checksum == null ? "_" : checksum).toString();
                        resolvedUri = URI.create(location);
                    }
                }
            } else if (!(payload instanceof UrlPayload)) {
                resolvedUri = null;
            } else {
                location = ((UrlPayload) payload).location.asString();
                resolvedUri = URI.create(location);
            }
            if (resolvedUri != null) {
                final String rawPath = resolvedUri.getRawPath();
                Intrinsics2.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
                // The leading slash is removed before splitting so the first segment is the
                // namespace, and each segment is URL-decoded, restoring the encoded key.
                final List segments = StringSplitter.split(StringSplitter.removePrefix("/", rawPath), new char[]{'/'});
                final int size = segments.size();
                final ArrayList decoded = new ArrayList<>(size);
                final Iterator iterator = segments.iterator();
                while (iterator.hasNext()) {
                    decoded.add(URLDecoder.decode((String) iterator.next(), Charsets2.UTF_8.name()));
                }
                // Fewer than four segments cannot hold namespace, mode, url and checksum and fall
                // through to the default; segments after the fourth are ignored.
                if (decoded.size() >= 4) {
                    final String namespace = (String) decoded.get(0);
                    final String mode = (String) decoded.get(1);
                    final String url = (String) decoded.get(2);
                    final String checksum = (String) decoded.get(3);
                    Uri2 remoteUri = UriParser.parseRemote(url);
                    // A null parse result is replaced by EmptyState rather than kept as null.
                    if (remoteUri == null) {
                        remoteUri = EmptyState.INSTANCE;
                    }
                    if (Intrinsics2.areEqual(namespace, "lens_remote_asset") && Intrinsics2.areEqual(mode, "plain")) {
                        Intrinsics2.checkNotNullExpressionValue(url, "url");
                        // Requires a url that is non-blank after trimming, a RemoteLocation parse
                        // and a checksum other than the underscore placeholder.
                        if (!StringSplitter.isBlank(StringSplitter.trim(url).toString()) && remoteUri instanceof RemoteLocation && !Intrinsics2.areEqual(checksum, "_")) {
                            final RemoteLocation remoteLocation = (RemoteLocation) remoteUri;
                            final NonBlankString nonBlankString = new NonBlankString(url);
                            // The content is handed to ReactiveSingle.defer instead of being built
                            // eagerly here.
                            final DeferredContent content = ReactiveSingle.defer(new Content(remoteLocation, checksum, nonBlankString, null));
                            final Uri2 assetUri = UriParser.parse(resolvedUri.toASCIIString());
                            Intrinsics2.checkNotNullExpressionValue(checksum, "checksum");
                            return new RemoteAssetSource(assetUri, content, checksum);
                        }
                        resolvedUri.toString();
                    }
                }
            }
            // Every rejected payload, URI or path shape ends here with the shared default.
            return DefaultSink.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from URLEncoder and URLDecoder are rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the encoder and decoder without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // declared return type only lets the caller write throw.
        throw (T) thrown;
    }
}
