/*
 * Value type for a content URI made of an authority and a path. Its key joins them as "content:" +
 * authority + path, and equality, hash and text form are built from those two fields.
 */
package com.belrorix.camerakit.internal;

public final class ContentUri extends Uri2 implements KeyProvider {
    public final String authority;
    public final String path;

    public final String getAuthority() {
        return this.authority;
    }

    public ContentUri(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    @Override
    public final String getKey() {
        return "content:" + this.authority + this.path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentUri)) {
            return false;
        } else {
            ContentUri contentUri = (ContentUri) other;
            if (!NullChecks2.areEqual(this.authority, contentUri.authority)) {
                return false;
            } else {
                return NullChecks2.areEqual(this.path, contentUri.path);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the authority hash plus the path hash. hashCode throws
        // NullPointerException if either field is null, while equals accepts nulls.
        int result = 31 * this.authority.hashCode();
        return result + this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(authority=" + this.authority + ", path=" + this.path + ')';
    }
}
