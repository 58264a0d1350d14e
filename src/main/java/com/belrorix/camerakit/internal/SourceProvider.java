/*
 * Abstract source with one method that yields a media picker PickResult.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.MediaPicker.Picker.PickResult;

public abstract class SourceProvider {
    public abstract PickResult provide();
}
