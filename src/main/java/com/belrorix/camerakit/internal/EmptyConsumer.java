/*
 * A Consumer that ignores every value passed to accept; its toString returns a fixed name.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

public final class EmptyConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
    }

    @Override
    public final String toString() {
        return "EmptyConsumer";
    }
}
