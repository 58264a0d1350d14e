package com.belrorix.camerakit.internal;

import android.util.SparseBooleanArray;
import com.google.common.base.Preconditions;

/**
 * A builder for {@link SparseBooleanArray}.
 */
public final class SparseBooleanBuilder {

    public final SparseBooleanArray flags;
    /**
     * Public flag; while it is true, add fails its argument check.
     */
    public boolean frozen;

    /**
     * Creates a new builder.
     */
    public SparseBooleanBuilder() {
        flags = new SparseBooleanArray();
    }

    /**
     * Marks the specified key as {@code true}. Fails once the builder is frozen.
     *
     * @return This builder.
     */
    public SparseBooleanBuilder add(int key) {
        Preconditions.checkArgument(!frozen);
        // append is fastest when keys come in ascending order, but it accepts any order.
        flags.append(key, true);
        return this;
    }

}
