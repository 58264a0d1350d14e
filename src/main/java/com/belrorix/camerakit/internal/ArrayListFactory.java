/*
 * Object factory that returns a new, empty raw ArrayList on each create call.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectFactory {
    @Override
    public final Object create() {
        return new ArrayList();
    }
}
