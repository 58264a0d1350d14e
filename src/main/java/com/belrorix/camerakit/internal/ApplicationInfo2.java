/*
 * An immutable record of the host's configuration with fifteen final fields, all set once by the
 * positional constructor. Strings that were not read stay null. The version code and build flags
 * sit alongside the remote service settings and a group of override flags, all of which
 * SessionBuilder consults.
 */
package com.belrorix.camerakit.internal;

/**
 * The application's CameraKit configuration, as ManifestConfigReader reads it from the manifest
 * meta-data. DEFAULT stands for "not read yet": SessionBuilder reads the configuration then.
 */
public final class ApplicationInfo2 {
    /**
     * All strings null, versionCode -1 and every flag false. Being a single shared instance,
     * DEFAULT can be recognised by reference identity.
     */
    public static final ApplicationInfo2 DEFAULT = new ApplicationInfo2(null, null, null, -1L, false, null, null, null, null, false, false, false, false, false, false);

    public final String apiToken;
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final boolean debuggable;
    public final String remoteServiceGateway;
    public final String remoteServiceAuthority;
    public final String remoteAccessToken;
    public final String remoteRouteTag;
    public final boolean legalPromptBypass;
    public final boolean watermarkBypass;
    public final boolean diagnosticsEnabled;
    public final boolean cpaRestrictionForced;
    public final boolean transportSecurityBypass;
    public final boolean appVendorIdForced;

    /**
     * All fifteen arguments are positional, and several are adjacent booleans or strings, so
     * swapping two of them still compiles; keep calls in field order.
     */
    public ApplicationInfo2(String apiToken, String packageName, String versionName, long versionCode, boolean debuggable,
            String remoteServiceGateway, String remoteServiceAuthority, String remoteAccessToken, String remoteRouteTag,
            boolean legalPromptBypass, boolean watermarkBypass, boolean diagnosticsEnabled, boolean cpaRestrictionForced,
            boolean transportSecurityBypass, boolean appVendorIdForced) {
        this.apiToken = apiToken;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.debuggable = debuggable;
        this.remoteServiceGateway = remoteServiceGateway;
        this.remoteServiceAuthority = remoteServiceAuthority;
        this.remoteAccessToken = remoteAccessToken;
        this.remoteRouteTag = remoteRouteTag;
        this.legalPromptBypass = legalPromptBypass;
        this.watermarkBypass = watermarkBypass;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.cpaRestrictionForced = cpaRestrictionForced;
        this.transportSecurityBypass = transportSecurityBypass;
        this.appVendorIdForced = appVendorIdForced;
    }
}
