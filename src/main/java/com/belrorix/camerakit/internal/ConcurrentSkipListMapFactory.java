/*
 * Factory whose create call returns a new, empty ConcurrentSkipListMap each time.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ConcurrentSkipListMapFactory implements ObjectFactory {
    @Override
    public final Object create() {
        return new ConcurrentSkipListMap<>();
    }
}
