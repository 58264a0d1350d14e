/*
 * Value object describing a resource by URI plus an optional validation, checksum and encryption
 * algorithm; only the URI is null-checked. A second constructor takes a bit mask that replaces
 * chosen arguments with defaults. equals, hashCode and toString cover all four fields, and a null
 * optional contributes 0 to the hash.
 */
package com.belrorix.camerakit.internal;

public final class Resource {
    public final String checksum;
    public final EncryptionAlgorithm encryptionAlgorithm;
    public final Uri2 uri;
    public final Validation validation;

    public Resource(Uri2 uri, Validation validation, String checksum, EncryptionAlgorithm encryptionAlgorithm) {
        super();
        NullChecks2.h(uri, "uri");
        this.uri = uri;
        this.validation = validation;
        this.checksum = checksum;
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    // each set bit of mask replaces the matching argument with its default
    public Resource(Uri2 uri, Validation validation, String checksum, AeadDecryptor encryptionAlgorithm, int mask) {
        // Example: mask 6 (bits 2 and 4) keeps uri and encryptionAlgorithm but stores null for
        // validation and checksum, while mask 1 stores EmptyState.INSTANCE as the uri.
        this((mask & 1) != 0 ? EmptyState.INSTANCE : uri,
                (mask & 2) != 0 ? null : validation,
                (mask & 4) != 0 ? null : checksum,
                (mask & 8) != 0 ? null : encryptionAlgorithm);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal;
        boolean result;
        if (this == o) {
            result = true;
        } else {
            if (!(o instanceof Resource)) {
                return false;
            }

            Resource other = (Resource) o;
            // Every field must match for equality, and the checks stop at the first mismatch,
            // starting with uri.
            if (NullChecks2.e(this.uri, other.uri)
                    && NullChecks2.e(this.validation, other.validation)
                    && NullChecks2.e(this.checksum, other.checksum)
                    && NullChecks2.e(this.encryptionAlgorithm, other.encryptionAlgorithm)) {
                equal = true;
            } else {
                equal = false;
            }

            result = equal;
        }

        equal = result;
        return equal;
    }

    @Override
    public final int hashCode() {
        // The uri is hashed directly, relying on the constructor's check. Example: with only uri
        // set, at hash u, the result is ((u*31)*31)*31, which equals u*29791.
        int hash = this.uri.hashCode() * 31;
        Validation validation = this.validation;
        byte none = 0;
        int part;
        if (validation == null) {
            part = 0;
        } else {
            part = validation.hashCode();
        }

        int partial = (hash + part) * 31;
        String checksum = this.checksum;
        if (checksum == null) {
            part = 0;
        } else {
            part = checksum.hashCode();
        }

        hash = (partial + part) * 31;
        EncryptionAlgorithm algorithm = this.encryptionAlgorithm;
        part = none;
        if (algorithm != null) {
            part = algorithm.hashCode();
        }

        return hash + part;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("Resource(uri=").append(this.uri).append(", validation=").append(this.validation).append(", checksum=").append(this.checksum).append(", encryptionAlgorithm=");
        EncryptionAlgorithm algorithm = this.encryptionAlgorithm;
        // A null algorithm prints as the text null, as StringBuilder.append does for any null
        // object.
        builder.append(algorithm).append(')');
        return builder.toString();
    }
}
