/*
 * Keeps a concurrent map of string metadata and, when addMetadata receives a non-null handle,
 * throws if any stored entry produces a buffer entry.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MuxerMetadataValidator {
    public final ConcurrentHashMap metadata;

    public MuxerMetadataValidator() {
        this.metadata = new ConcurrentHashMap<>();
    }

    public final void addMetadata(MuxerHandle metadata) {
        // A null handle skips the check entirely, and otherwise the handle is only tested for
        // null.
        if (metadata != null) {
            for (Map.Entry entry : (Set<Map.Entry>) this.metadata.entrySet()) {
                // The entry's value is passed first and its key second; a non-null result aborts,
                // so an empty map never throws.
                if (BufferEntryFactory.createEntry((String) entry.getValue(), (String) entry.getKey()) != null) {
                    throw new UnsupportedOperationException("AndroidMediaMuxer::addMetadata");
                }
            }
        }
    }
}
