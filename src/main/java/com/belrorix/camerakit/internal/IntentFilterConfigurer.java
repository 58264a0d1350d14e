/*
 * Callback that configures through an Emitter and may fail with a malformed MIME type.
 */
package com.belrorix.camerakit.internal;

import android.content.IntentFilter;

public interface IntentFilterConfigurer {
    void configure(Emitter emitter) throws IntentFilter.MalformedMimeTypeException;
}
