/*
 * Value type that holds three session flags, with equality, hashing and text form all derived from
 * the same three flags.
 */
package com.belrorix.camerakit.internal;

public final class SessionConfiguration {
    public final boolean appVendorIdEnabled;
    public final boolean childrenProtectionActRestricted;
    public final boolean watermarkEnabled;

    /**
     * The constructor takes watermarkEnabled second and childrenProtectionActRestricted third,
     * which differs from the field declaration order, so positional callers must follow this
     * signature.
     */
    public SessionConfiguration(boolean appVendorIdEnabled, boolean watermarkEnabled, boolean childrenProtectionActRestricted) {
        this.appVendorIdEnabled = appVendorIdEnabled;
        this.watermarkEnabled = watermarkEnabled;
        this.childrenProtectionActRestricted = childrenProtectionActRestricted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfiguration)) {
            return false;
        }
        SessionConfiguration sessionConfiguration = (SessionConfiguration) obj;
        if (this.appVendorIdEnabled != sessionConfiguration.appVendorIdEnabled) {
            return false;
        }
        if (this.watermarkEnabled != sessionConfiguration.watermarkEnabled) {
            return false;
        }
        return this.childrenProtectionActRestricted == sessionConfiguration.childrenProtectionActRestricted;
    }

    @Override
    public final int hashCode() {
        // Example: the flags true, false, true hash as 1 * 31 = 31, then (31 + 0) * 31 = 961, then
        // 961 + 1 = 962; equal objects get equal hashes because both methods read the same flags.
        int i = (this.appVendorIdEnabled ? 1 : 0) * 31;
        int i2 = (i + (this.watermarkEnabled ? 1 : 0)) * 31;
        return i2 + (this.childrenProtectionActRestricted ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as SessionConfiguration(appVendorIdEnabled=true,
        // watermarkEnabled=false, childrenProtectionActRestricted=true).
        StringBuilder sb = new StringBuilder("SessionConfiguration(appVendorIdEnabled=");
        sb.append(this.appVendorIdEnabled);
        sb.append(", watermarkEnabled=");
        sb.append(this.watermarkEnabled);
        sb.append(", childrenProtectionActRestricted=");
        sb.append(this.childrenProtectionActRestricted);
        sb.append(')');
        return sb.toString();
    }
}
