/*
 * Receives decoder, renderer, audio sink, playback and surface callbacks for the SimplePlayer it
 * holds and routes them to that player. Most events go straight to the owner's analyticsListener.
 * Skip-silence, first-frame and metadata events also notify the owner's listeners, and playback
 * changes recompute wake locks. SurfaceHolder and TextureView callbacks set or clear the video
 * surface and report its size to the owner, using 0 by 0 when the surface goes away.
 */
package com.belrorix.camerakit.internal;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.Iterator;

public final class SurfaceCallbackDelegate implements PlaybackStateListener, DecoderEventListener, AudioRendererListener, VideoRendererListener, SurfaceHolder.Callback, TextureView.SurfaceTextureListener, ExtensionMarker, SkipSilenceListener, AudioSinkListener, PlayerEventSink, EventTag {
    /**
     * Player whose analyticsListener, listeners, fields and surface methods every callback here
     * uses.
     */
    public final SimplePlayer owner;

    public SurfaceCallbackDelegate(SimplePlayer player) {
        this.owner = player;
    }

    @Override
    public final void onAudioDecoderError(Exception exc) {
        this.owner.analyticsListener.onAudioDecoderError(exc);
    }

    @Override
    public final void onAudioDecoderInitialized(long j, long j2, String str) {
        this.owner.analyticsListener.onAudioDecoderInitialized(j, j2, str);
    }

    @Override
    public final void onAudioDecoderReleased(String str) {
        this.owner.analyticsListener.onAudioDecoderReleased(str);
    }

    @Override
    public final void onAudioFormatMapped(FormatInfo formatInfo, ResourceKey resourceKey) {
        // getClass only dereferences owner, which throws NullPointerException if owner is null.
        this.owner.getClass();
        this.owner.analyticsListener.onAudioFormatMapped(formatInfo, resourceKey);
    }

    @Override
    public final void onAudioInputFormat(DecoderStats stats) {
        this.owner.analyticsListener.onAudioInputFormat(stats);
        this.owner.getClass();
        this.owner.getClass();
    }

    @Override
    public final void onAudioOutputFormat(DecoderStats stats) {
        this.owner.getClass();
        this.owner.analyticsListener.onAudioOutputFormat(stats);
    }

    @Override
    public final void onAudioPositionAdvancing(long j) {
        this.owner.analyticsListener.onAudioPositionAdvancing(j);
    }

    @Override
    public final void onAudioSinkError(Exception exc) {
        this.owner.analyticsListener.onAudioSinkError(exc);
    }

    @Override
    public final void onAudioUnderrun(int i, long j, long j2) {
        this.owner.analyticsListener.onAudioUnderrun(i, j, j2);
    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {
        SimplePlayer player = this.owner;
        // Repeated reports of the same value do nothing; only a change updates the field, informs
        // analytics and then calls onLoadingChanged on each listener with the new value.
        if (player.skipSilenceEnabled != z) {
            player.skipSilenceEnabled = z;
            player.analyticsListener.onSkipSilenceChanged(z);
            Iterator it = player.listeners.iterator();
            while (it.hasNext()) {
                ((PlayerListener) it.next()).onLoadingChanged(player.skipSilenceEnabled);
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        // Wake locks are recomputed from the player's state whenever play-when-ready changes; the
        // arguments are not used.
        SimplePlayer.updateWakeLocks(this.owner);
    }

    /**
     * The int argument is ignored.
     */
    public SurfaceCallbackDelegate(SimplePlayer player, int i) {
        this(player);
    }

    @Override
    public final void onVideoDecoderReleased(String str) {
        this.owner.analyticsListener.onVideoDecoderReleased(str);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        this.owner.getClass();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Playback state changes recompute wake locks in the same way.
        SimplePlayer.updateWakeLocks(this.owner);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // SurfaceHolder.Callback passes format, width and height; only width and height reach the
        // player.
        this.owner.onSurfaceSizeChanged(i2, i3);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.owner.getClass();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.owner.getClass();
        // A destroyed holder surface is reported as size 0 by 0.
        this.owner.onSurfaceSizeChanged(0, 0);
    }

    @Override
    public final void onRenderedFirstFrame(Object obj, long j) {
        this.owner.analyticsListener.onRenderedFirstFrame(obj, j);
        SimplePlayer player = this.owner;
        // Analytics always hears of the first frame, but listeners get onReady only when obj is
        // the same object as the player's current videoOutput.
        if (player.videoOutput == obj) {
            Iterator it = player.listeners.iterator();
            while (it.hasNext()) {
                ((PlayerListener) it.next()).onReady();
            }
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // The texture is set on the player first, and then its size is reported.
        SimplePlayer.setSurfaceTexture(this.owner, surfaceTexture);
        this.owner.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The video surface is cleared and the size set to zero; returning true lets the
        // TextureView release the SurfaceTexture after this call.
        this.owner.setVideoSurface(null);
        this.owner.onSurfaceSizeChanged(0, 0);
        return true;
    }

    @Override
    public final void onVideoInputFormat(DecoderStats stats) {
        this.owner.analyticsListener.onVideoInputFormat(stats);
        this.owner.getClass();
        this.owner.getClass();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        // Texture resizes forward the new width and height unchanged.
        this.owner.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final void onMetadataEvent(MetadataEvent event) {
        this.owner.getClass();
        this.owner.analyticsListener.onMetadataEvent(event);
        // Metadata goes to analytics first and then to each listener's onEvent in list order.
        Iterator it = this.owner.listeners.iterator();
        while (it.hasNext()) {
            ((PlayerListener) it.next()).onEvent(event);
        }
    }

    @Override
    public final void onDroppedFrames(int i, long j) {
        this.owner.analyticsListener.onDroppedFrames(i, j);
    }

    @Override
    public final void onVideoCodecError(Exception exc) {
        this.owner.analyticsListener.onVideoCodecError(exc);
    }

    @Override
    public final void onVideoOutputFormat(DecoderStats stats) {
        this.owner.getClass();
        this.owner.analyticsListener.onVideoOutputFormat(stats);
    }

    @Override
    public final void onVideoFormatMapped(FormatInfo formatInfo, ResourceKey resourceKey) {
        this.owner.getClass();
        this.owner.analyticsListener.onVideoFormatMapped(formatInfo, resourceKey);
    }

    @Override
    public final void onVideoDecoderInitialized(long j, long j2, String str) {
        this.owner.analyticsListener.onVideoDecoderInitialized(j, j2, str);
    }

    @Override
    public final void onFrameProcessingStats(int i, long j) {
        this.owner.analyticsListener.onFrameProcessingStats(i, j);
    }
}
