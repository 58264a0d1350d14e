/*
 * Abstract holder that pairs a source with a map of options, both exposed through overridable
 * getters.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public abstract class SourceOptions {
    public final AbstractBase4 source;
    public final Map options;

    public SourceOptions(AbstractBase4 abstractBase4, Map map) {
        this.source = abstractBase4;
        this.options = map;
    }

    /**
     * The int argument is ignored, so this behaves like the two-argument constructor.
     */
    public SourceOptions(AbstractBase4 abstractBase4, Map map, int i) {
        this(abstractBase4, map);
    }

    public AbstractBase4 getSource() {
        return this.source;
    }

    public Map getOptions() {
        return this.options;
    }
}
