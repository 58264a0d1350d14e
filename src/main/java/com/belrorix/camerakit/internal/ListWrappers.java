/*
 * Static helper that wraps an ArrayList in a new EventChain.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public abstract class ListWrappers {
    public static final EventChain wrap(ArrayList list) {
        return new EventChain(list);
    }
}
