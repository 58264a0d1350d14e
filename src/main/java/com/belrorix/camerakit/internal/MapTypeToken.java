package com.belrorix.camerakit.internal;

import java.util.Map;

/**
 * Subclassing TypeCapture with a concrete argument records Map<?, ?> in the generic superclass,
 * where reflection can read it.
 */
class MapTypeToken extends TypeCapture<Map<?, ?>> {
    public MapTypeToken() {
    }
}
