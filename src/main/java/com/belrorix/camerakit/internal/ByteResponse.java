/*
 * Immutable response that carries a byte payload with its request id, URI, description, content
 * type and metadata map. The constructor rejects null for each of these six values and always sets
 * the status code to 200. Every getter returns the stored field as it is.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class ByteResponse extends BaseResponse {

    public final NonBlankString requestId;

    public final String uri;

    public final String description;

    /**
     * Holds the caller's array reference as passed, and getData returns that same reference.
     */
    public final byte[] data;

    public final String contentType;

    /**
     * Holds the caller's map reference as passed, and getMetadata returns that same reference.
     */
    public final Map metadata;

    /**
     * Never taken from a caller; the constructor fixes it at 200.
     */
    public final int statusCode;

    public ByteResponse(NonBlankString requestId, String uri, String description, byte[] data, String contentType, Map metadata) {
        // Passes 0 to BaseResponse before any of the null checks run.
        super(0);
        NullChecks2.checkNotNull(requestId, "requestId");
        NullChecks2.checkNotNull(uri, "uri");
        NullChecks2.checkNotNull(description, "description");
        NullChecks2.checkNotNull(data, "data");
        NullChecks2.checkNotNull(contentType, "contentType");
        NullChecks2.checkNotNull(metadata, "metadata");
        this.requestId = requestId;
        this.uri = uri;
        this.description = description;
        this.data = data;
        this.contentType = contentType;
        this.metadata = metadata;
        this.statusCode = 200;
    }

    @Override // com.belrorix.camerakit.internal.BaseResponse
    public final String getContentType() {
        return this.contentType;
    }

    @Override // com.belrorix.camerakit.internal.BaseResponse
    public final byte[] getData() {
        return this.data;
    }

    @Override // com.belrorix.camerakit.internal.BaseResponse
    public final String getDescription() {
        return this.description;
    }

    @Override // com.belrorix.camerakit.internal.BaseResponse
    public final Map getMetadata() {
        return this.metadata;
    }

    @Override // com.belrorix.camerakit.internal.BaseResponse
    public final NonBlankString getRequestId() {
        return this.requestId;
    }

    @Override // com.belrorix.camerakit.internal.BaseResponse
    public final int getStatusCode() {
        return this.statusCode;
    }

    @Override // com.belrorix.camerakit.internal.BaseResponse
    public final String getUri() {
        return this.uri;
    }
}
