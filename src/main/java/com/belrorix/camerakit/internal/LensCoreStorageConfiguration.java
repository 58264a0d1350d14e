/*
 * Value object grouping three directories, for documents, cache and user data, with field-wise
 * equality, a hash and a string form.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class LensCoreStorageConfiguration {
    public final File cachePath;
    public final File documentsPath;
    public final File userDataPath;

    /**
     * The constructor takes documents, cache, then user data, which is not the order in which the
     * fields are declared.
     */
    public LensCoreStorageConfiguration(File documentsPath, File cachePath, File userDataPath) {
        this.documentsPath = documentsPath;
        this.cachePath = cachePath;
        this.userDataPath = userDataPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensCoreStorageConfiguration)) {
            return false;
        }
        LensCoreStorageConfiguration lensCoreStorageConfiguration = (LensCoreStorageConfiguration) other;
        // areEqual compares with equals and tolerates null, so two configurations holding equal
        // paths are equal even when they are distinct File objects.
        return Intrinsics.areEqual(this.documentsPath, lensCoreStorageConfiguration.documentsPath) && Intrinsics.areEqual(this.cachePath, lensCoreStorageConfiguration.cachePath) && Intrinsics.areEqual(this.userDataPath, lensCoreStorageConfiguration.userDataPath);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls each path's hashCode directly, so all three paths must be
        // non-null. The result is (documents*31 + cache)*31 + userData.
        return this.userDataPath.hashCode() + ((this.cachePath.hashCode() + (this.documentsPath.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LensCoreStorageConfiguration(documentsPath=" + this.documentsPath + ", cachePath=" + this.cachePath + ", userDataPath=" + this.userDataPath + ')';
    }
}
