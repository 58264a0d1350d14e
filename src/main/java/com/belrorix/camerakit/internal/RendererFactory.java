/*
 * Creates renderer configurations from a handler and from listeners for video, decoder events,
 * text output and metadata output.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public interface RendererFactory {
    RendererConfig[] createRenderers(Handler handler, VideoRendererListener videoListener, DecoderEventListener decoderEventListener, TextOutputListener textOutput, MetadataOutputListener metadataOutput);
}
