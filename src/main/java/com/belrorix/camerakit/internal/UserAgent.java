/*
 * Value object describing the client for a user-agent string: library info, application
 * environment, device model and three OS fields. The short constructor fills the OS fields from
 * android.os.Build. toString renders "CameraKit/version [DEBUG ](model; Android
 * osVersion#osRelease#sdk) Core/code Variant/Partner AppId/id". Before osRelease is printed, every
 * match of Patterns.EMPTY_PATTERN in it is replaced with "_". equals and hashCode use the same six
 * fields.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;

public final class UserAgent {
    public final int sdkVersion;
    public final String osVersion;
    public final String deviceModel;
    public final String osRelease;

    public final ApplicationInfo2 getEnvironment() {
        return this.environment;
    }

    @Override
    public final String toString() {
        return (new StringBuilder())
                .append("CameraKit/")
                .append(this.app.versionName)
                .append(' ')
                .append(this.environment.debug ? "DEBUG " : "")
                .append('(')
                .append(this.deviceModel)
                .append("; Android ")
                .append(this.osVersion)
                .append('#')
                .append(Patterns.EMPTY_PATTERN.nativePattern.matcher(this.osRelease).replaceAll("_"))
                .append('#')
                .append(this.sdkVersion)
                .append(") Core/")
                .append(this.app.lensCoreVersionCode)
                .append(" Variant/Partner")
                .append(" AppId/")
                .append(this.environment.appId)
                .toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: app, then environment, then the three strings
        // through HashCodes.mix, with sdkVersion added last. It covers the same fields as equals,
        // so equal objects hash alike.
        int offset = this.app.hashCode() * 31;
        offset = (this.environment.hashCode() + offset) * 31;
        offset = HashCodes.mix(this.deviceModel, offset, 31);
        offset = HashCodes.mix(this.osVersion, offset, 31);
        offset = HashCodes.mix(this.osRelease, offset, 31);
        return Integer.hashCode(this.sdkVersion) + offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserAgent)) {
            return false;
        } else {
            UserAgent other = (UserAgent)o;
            // Fields are compared in the same order as in hashCode, and the first difference
            // returns false.
            if (!Intrinsics.areEqual(this.app, other.app)) {
                return false;
            } else if (!Intrinsics.areEqual(this.environment, other.environment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceModel, other.deviceModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.osVersion, other.osVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.osRelease, other.osRelease)) {
                return false;
            } else {
                return this.sdkVersion == other.sdkVersion;
            }
        }
    }

    public final LibraryInfo app;
    public final ApplicationInfo2 environment;

    public UserAgent(LibraryInfo app, ApplicationInfo2 environment, String deviceModel, String osVersion, String osRelease, int sdkVersion) {
        super();
        // Only the three strings are null-checked; app and environment are stored as given.
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(osRelease, "osRelease");
        this.app = app;
        this.environment = environment;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.osRelease = osRelease;
        this.sdkVersion = sdkVersion;
    }

    public UserAgent(LibraryInfo app, ApplicationInfo2 environment) {
        // Build.VERSION.RELEASE fills osVersion and Build.VERSION.INCREMENTAL fills osRelease, so
        // their printed order is release, then incremental.
        this(app, environment, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL, Build.VERSION.SDK_INT);
    }
}
