/*
 * Turns a lens Item into a Token for loading its content, and rewrites an Item so that its current
 * resource format points at a new URI. parseResponse picks the token kind from the lens URI and
 * format. buildRequest hands back the lens URI unchanged. rewrap returns a copied Item whose
 * resource map differs in a single entry.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentLensUriHelper implements RequestCodec {
    public static final ContentLensUriHelper INSTANCE = new ContentLensUriHelper();

    @Override // com.belrorix.camerakit.internal.RequestCodec
    public final Token parseResponse(Item lens) {
        Token token;
        Intrinsics2.checkNotNullParameter(lens, "lens");
        Uri2 uri = lens.uri();
        Source source = lens.format;
        // Branch order matters: a content URI wins even when the format is streaming, and a
        // streaming format wins over a remote URI. Any other combination gives null.
        if (uri instanceof ContentUri) {
            token = new ContentUriToken((ContentUri) uri);
        } else if (source instanceof StreamingSource) {
            token = new StreamingToken(lens.id, lens.resources, (StreamingSource) source, lens.settings);
        } else if (uri instanceof RemoteUri) {
            NonBlankString nonBlankString = lens.id;
            // source is lens.format, so validation and checksum both come from the same resource
            // entry; a missing entry leaves both null.
            Resource resource = (Resource) lens.resources.get(source);
            Validation validation = resource != null ? resource.validation : null;
            Resource formatResource = (Resource) lens.resources.get(lens.format);
            String checksum = formatResource != null ? formatResource.checksum : null;
            token = new RemoteUriToken(nonBlankString, (RemoteUri) uri, source, validation, checksum, lens.settings, new DownloadOptions(null, null, null, lens.metadata.config));
        } else {
            token = null;
        }
        return token;
    }

    public final String toString() {
        return "ContentLensUriHelper";
    }

    @Override // com.belrorix.camerakit.internal.RequestCodec
    public final Uri2 buildRequest(Item lens) {
        Intrinsics2.checkNotNullParameter(lens, "lens");
        return lens.uri();
    }

    @Override // com.belrorix.camerakit.internal.RequestCodec
    public final Item rewrap(Item lens, Uri2 uri) {
        Intrinsics2.checkNotNullParameter(lens, "lens");
        Intrinsics2.checkNotNullParameter(uri, "uri");
        Source source = lens.format;
        Intrinsics2.checkNotNullParameter(source, "resourceFormat");
        Object obj = lens.resources.get(source);
        // A format with no entry still gets one, and the validation, checksum and encryption
        // copied below then come from this default Resource.
        if (obj == null) {
            obj = new Resource(null, null, null, null, 15);
        }
        Resource resource = (Resource) obj;
        Validation validation = resource.validation;
        String str = resource.checksum;
        EncryptionAlgorithm encryptionAlgorithm = resource.encryption;
        Resource resource2 = new Resource(uri, validation, str, encryptionAlgorithm);
        Map resources = lens.resources;
        Intrinsics2.checkNotNullParameter(resources, "<this>");
        // The map is copied before the put, so the input Item's resources stay as they were and
        // only the returned copy carries the new URI.
        LinkedHashMap linkedHashMap = new LinkedHashMap(resources);
        linkedHashMap.put(source, resource2);
        return Item.copy(lens, linkedHashMap, null, null, false, 0, 33554429);
    }
}
