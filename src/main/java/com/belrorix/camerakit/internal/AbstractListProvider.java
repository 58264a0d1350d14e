/*
 * Abstract source of a list through items(). It records the simple name of the concrete runtime
 * class when it is constructed.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class AbstractListProvider {
    public final String simpleName;

    public AbstractListProvider() {
        Class<?> cls = getClass();
        this.simpleName = cls.getSimpleName();
    }

    // The argument is ignored.
    public AbstractListProvider(int i) {
        this();
    }

    public abstract List items();
}
