/*
 * Stores a MediaPicker and a Picker key, and on each resolve call opens the picker with that key
 * and wraps the result via DisposableUtils.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.MediaPicker;

public final class DeferredValue extends LambdaBase implements ValueProvider3 {
    public final MediaPicker.Picker key;
    public final MediaPicker source;

    public DeferredValue(MediaPicker source, MediaPicker.Picker key) {
        super(0);
        this.source = source;
        this.key = key;
    }

    @Override
    public final Object resolve() {
        return DisposableUtils.wrap(this.source.openPicker(this.key));
    }
}
