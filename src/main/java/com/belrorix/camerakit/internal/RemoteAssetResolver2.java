/*
 * Resolves an asset token to a ResolvedAsset, or to DefaultSink.INSTANCE when it can't. A
 * user-generated asset becomes a URL under the base URI at
 * lens_remote_asset/user_generated/<user>/<asset>, and its encryption is recorded under that URL.
 * A remote URL asset uses its own URI, and any other token resolves to nothing. The URI's raw path
 * is then split and decoded. Only a path starting with lens_remote_asset/user_generated, with a
 * non-blank fourth segment, a recorded encryption and a resolvable file type, yields content plus
 * a Murmur3 hash.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class RemoteAssetResolver2 implements Function3 {
    public final URI baseUri;
    /**
     * Filled on every user-generated lookup and never cleared. It is read by the full URI string,
     * so a remote URL asset finds an encryption only if the same URL was produced earlier for a
     * user-generated asset.
     */
    public final LinkedHashMap encryptionByUrl;

    public RemoteAssetResolver2(URI uri) {
        this.baseUri = uri;
        this.encryptionByUrl = new LinkedHashMap();
    }

    @Override
    public final Object a(Object obj) {
        try {
            Token prediction = (Token) obj;
            Intrinsics2.h(prediction, "payload");
            URI uri;
            if (prediction instanceof UserGeneratedAsset) {
                // The user and asset ids are URL-encoded separately, so a user id "a b" becomes
                // "a+b" and an id containing "/" becomes "%2F". Each therefore stays a single path
                // segment.
                String uri2 = this.baseUri.toASCIIString();
                UserGeneratedAsset asset = (UserGeneratedAsset) prediction;
                String userId = asset.a.a;

                Charset charset = TextCharsets.a;
                String obj2 = uri2 + "/lens_remote_asset/user_generated/" + URLEncoder.encode(userId, charset.name()) + "/" +
                    URLEncoder.encode(asset.b.a, charset.name());

                // Recorded under the exact string the URI is parsed from; URI.toString returns
                // that string, so the lookup below finds it.
                this.encryptionByUrl.put(obj2, asset.c);
                uri = URI.create(obj2);
            } else if (prediction instanceof RemoteUrlAsset) {
                uri = URI.create(((RemoteUrlAsset) prediction).a.a());
            } else {
                uri = null;
            }
            if (uri != null) {
                String rawPath = uri.getRawPath();
                Intrinsics2.g(rawPath, "resolvedUri.rawPath");
                // Segments are split from the raw, still-encoded path, so an encoded slash inside
                // an id stays in one segment until each segment is decoded.
                List p = StringSplitter.h(StringSplitter.o("/", rawPath), new char[]{
                    '/'});

                ArrayList arrayList = new ArrayList(p.size());
                for (Object next : p) {
                    arrayList.add(URLDecoder.decode((String) next, TextCharsets.a.name()));
                }

                // Only the first four segments are read, and any beyond them are ignored. Paths
                // with fewer than four fall through to DefaultSink.
                if (arrayList.size() >= 4) {
                    String assetKey = (String) arrayList.get(0);
                    String str2 = (String) arrayList.get(1);
                    String str3 = (String) arrayList.get(2);
                    String str4 = (String) arrayList.get(3);

                    EncryptionAlgorithm encryptionAlgorithm = (EncryptionAlgorithm) this.encryptionByUrl.get(uri.toString());
                    // AssetUris.d derives the file type from the fourth segment; when it returns
                    // null, EmptyState.INSTANCE is used.
                    Uri2 fileType = AssetUris.d(str4);
                    if (fileType == null) {
                        fileType = EmptyState.INSTANCE;
                    }
                    // Remote URL assets reach this check too, but they resolve only if their path
                    // carries the same two-segment prefix and an encryption was recorded for that
                    // exact URL.
                    if (Intrinsics2.e(assetKey, "lens_remote_asset") && Intrinsics2.e(str2, "user_generated")) {
                        Intrinsics2.g(str4, "url");
                        // The blank test runs on StringSplitter.r of the fourth segment.
                        // Resolution also needs a recorded encryption and a ResolvableUri file
                        // type.
                        if (!StringSplitter.p(StringSplitter.r(str4).toString()) && encryptionAlgorithm != null
                            && fileType instanceof ResolvableUri) {
                            ContentSingle content = ReactiveSingle.q(new Content((ResolvableUri) fileType, null,
                                new NonBlankString(str4), encryptionAlgorithm));
                            int marker = EventStreamHandler.a;
                            Murmur3Holder hashHolder = Murmur3Holder.b;
                            // The hash input joins the decoded third and fourth segments with a
                            // hyphen. For example, user "u" and asset "a" hash the string "u-a".
                            String hashInput = str3 + "-" + str4;
                            Charset charset = TextCharsets.a;
                            String hash = ((Murmur3Hash128Function) hashHolder.a()).c(hashInput, charset).a().toString();
                            Intrinsics2.g(hash, "murmur3_128()\n          \u2026              .toString()");
                            // The result pairs the URI from AssetUris.c with a single that carries
                            // the content and the hash string.
                            return new ResolvedAsset(AssetUris.c(uri.toASCIIString()), content, hash);
                        }
                        uri.toString();
                    }
                }
            }
            // Reached for unknown token types, short paths, a wrong prefix, or any failed check.
            return DefaultSink.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions, such as UnsupportedEncodingException from URLEncoder or
            // URLDecoder, leave this method unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Java erasure makes the cast to T do nothing at runtime, so th is thrown as-is, checked or
     * not. The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T
    {
        throw (T)th;
    }
}
