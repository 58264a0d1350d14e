package com.belrorix.camerakit.extension;

import java.io.Closeable;

/**
 * A part that a host application adds to the SDK through an extension point.
 */
public interface Extension {

    /**
     * Lets the host's extensions extend or replace the SDK's parts, each under its key (the
     * part's class name).
     */
    interface Registry {

        /**
         * @return the extension point for value, or null when no extension takes it.
         */
        Point extend(Object value, String key, Object arguments);
    }

    /**
     * An extension bound to one part; closing it ends the extension.
     */
    interface Point extends Closeable {

        /**
         * @return the part that replaces the one given to extend, or null to keep it.
         */
        Object getValue();
    }
}
