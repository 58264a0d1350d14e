/*
 * Unchecked exception that stores an app id, an API token and a package name and builds its
 * message from the token and the package name. Equality and hashing look only at the token and the
 * package name.
 */
package app.media.picker;

import java.util.Objects;

/**
 * Thrown when the application is not authorized to use CameraKit.
 */
public final class CameraKitUnauthorizedException extends RuntimeException {
    /**
     * Kept but ignored by equals and hashCode, so two instances that differ only here compare
     * equal.
     */
    private final String appId;
    private final String apiToken;
    private final String packageName;

    public CameraKitUnauthorizedException(String appId, String apiToken, String packageName) {
        super("The application with API token [" + apiToken + "] and package name [" + packageName + "] is not authorized to use CameraKit");
        this.appId = appId;
        this.apiToken = apiToken;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        Class other = obj != null ? obj.getClass() : null;
        // Needs an exact class match rather than instanceof; a null obj yields a null class and
        // returns false here.
        if (!CameraKitUnauthorizedException.class.equals(other)) {
            return false;
        }
        CameraKitUnauthorizedException that = (CameraKitUnauthorizedException) obj;

        if (!Objects.equals(this.apiToken, that.apiToken) ||
                !Objects.equals(this.packageName, that.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is apiToken.hashCode() * 31 + packageName.hashCode(), with 0 used when
        // packageName is null.
        int hashCode = apiToken.hashCode();
        hashCode *= 31;
        int packageNameHash = packageName != null ? packageName.hashCode() : 0;
        return hashCode + packageNameHash;
    }
}
