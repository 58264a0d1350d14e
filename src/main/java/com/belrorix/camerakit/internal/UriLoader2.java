/*
 * Interface for loading an image from a Uri with a replaceable LoadSpec and listener. Its static
 * fields run setup once, when the interface is initialized.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

public interface UriLoader2 {

    public static final LoadSpec configureDefaults = createDefaultSpec();
    /**
     * configureDefaults always returns true, so this field is true once the interface has been
     * initialized.
     */
    public static final boolean defaultsApplied = configureDefaults();

    static boolean configureDefaults() {
        DraweeConfigBuilder obj = new DraweeConfigBuilder();
        obj.enabled = true;
        obj.fitMode = FitMode.AT_MOST;

        DraweeConfigBuilder obj2 = new DraweeConfigBuilder();
        FitMode fitMode = obj2.fitMode;
        obj2.maxWidth = Integer.MAX_VALUE;
        obj2.maxHeight = Integer.MAX_VALUE;
        obj2.fitMode = fitMode;

        new LoaderDefaults();

        return true;
    }

    /**
     * Builds a LoadSpec from a fresh DraweeConfigBuilder left at its default values.
     */
    static LoadSpec createDefaultSpec() {
        DraweeConfigBuilder obj = new DraweeConfigBuilder();
        return new LoadSpec(obj);
    }

    void clear();

    LoadSpec getSpec();

    void load(Uri uri, LoadCallback callback);

    void setListener(NoOpHolder listener);

    void setSpec(LoadSpec spec);
}
