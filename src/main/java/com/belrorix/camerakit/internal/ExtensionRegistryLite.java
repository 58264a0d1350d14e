/*
 * Lazily resolves one process-wide registry. It prefers a registry fetched by reflection from
 * ExtensionRegistryHolder's class and otherwise falls back to the shared empty instance.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;

public final class ExtensionRegistryLite {

    public static final ExtensionRegistryLite EMPTY_INSTANCE = new ExtensionRegistryLite();

    public static volatile ExtensionRegistryLite globalInstance;

    public ExtensionRegistryLite() {
        Collections.emptyMap();
    }

    public static ExtensionRegistryLite getInstance() {
        ExtensionRegistryLite extensionRegistryLite = globalInstance;
        // Double-checked locking: the volatile read is the lock-free fast path, and the second
        // read inside the lock keeps two threads from both resolving.
        if (extensionRegistryLite == null) {
            synchronized (ExtensionRegistryLite.class) {
                extensionRegistryLite = globalInstance;
                if (extensionRegistryLite == null) {
                    Class cls = ExtensionRegistryHolder.emptyRegistryClass;
                    extensionRegistryLite = null;
                    if (cls != null) {
                        try {
                            // Calls a static getEmptyRegistry on that class; any exception, a
                            // missing method included, is swallowed and leads to the fallback.
                            extensionRegistryLite = (ExtensionRegistryLite) cls.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                        }
                    }
                    if (extensionRegistryLite == null) {
                        extensionRegistryLite = EMPTY_INSTANCE;
                    }
                    // The result is published once and then reused, even when it is the fallback.
                    globalInstance = extensionRegistryLite;
                }
            }
        }
        return extensionRegistryLite;
    }
}
