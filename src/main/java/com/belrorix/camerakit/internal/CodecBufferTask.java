/*
 * Task that acts on one signal from an encoder track. For an encoded output it fetches the codec's
 * output buffer, writes non-empty samples to the muxer, and can record the write time. It then
 * releases the buffer and offers the signal back to the writer's spare channel. For a format
 * change it adds the track to the muxer only when the muxer lacks one of that type. Any other
 * signal is just offered back. Throwables escape unwrapped.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.nio.ByteBuffer;

public final class CodecBufferTask extends LambdaBase implements NetworkReachabilityProvider {

    public final ElementSignal frame;
    public final MediaTrackWriter track;

    public CodecBufferTask(ElementSignal elementSignal, MediaTrackWriter mediaTrackWriter) {
        super(0);
        this.frame = elementSignal;
        this.track = mediaTrackWriter;
    }

    @Override
    public final Object get() {
        try {
            FormatChangeSignal formatSignal;
            MediaFormat mediaFormat;
            MediaTrackWriter mediaTrackWriter;
            ElementSignal frame = this.frame;
            if (frame instanceof AsyncElementSignal) {
                EncodedOutput output = (EncodedOutput) ((AsyncElementSignal) frame).element;
                CodecHandle codec = output.codec;
                int codecIndex = output.codecIndex;
                MediaCodec.BufferInfo info = output.info;
                codec.getClass();
                ByteBuffer g;
                try {
                    // A negative resolved index means no buffer; the sample is then skipped,
                    // nothing is released, and the signal is not offered back.
                    int bufferIndex = codec.resolveOutputBufferIndex(codecIndex);
                    if (bufferIndex < 0) {
                        g = null;
                    } else {
                        g = codec.adapter.getOutputBuffer(bufferIndex);
                    }
                } catch (Exception e) {
                    // Any failure fetching the buffer is wrapped with the CODEC_GET_OUTPUT_BUFFER
                    // operation and thrown.
                    throw codec.wrapError(CodecOperation.CODEC_GET_OUTPUT_BUFFER, e.getMessage(), e);
                }
                if (g != null) {
                    // Timing starts before the size check, so the recorded duration covers only
                    // the muxer write.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A zero-size buffer is not written, but its buffer is still released and its
                    // signal recycled.
                    if (info.size != 0) {
                        SessionListener muxer = (SessionListener) this.track.muxerLazy.getValue();
                        ((MuxerSession) muxer).writeSample(new EncodedSample(track.trackType, g, output.info));
                    }
                    if (track.reportTimestamps) {
                        ((DurationRecorder) track.pendingTracks.getValue()).record(SystemClock.elapsedRealtime() - elapsedRealtime);
                    }
                    // The buffer goes back to the codec only after the muxer write, because the
                    // sample was built around this ByteBuffer.
                    output.codec.releaseOutputBuffer(output.codecIndex);
                    MediaTrackWriter writer = track;
                    writer.getClass();
                    writer.spareChannel.offer(frame);
                }
            } else if (frame instanceof FormatChangeSignal) {
                // A video or audio track that the muxer already has is not added again. Any other
                // track type also returns here without adding.
                if (track.trackType != TrackType.VIDEO || ((MuxerSession) track.muxerProvider.get()).hasVideoTrack()) {
                    if (track.trackType != TrackType.AUDIO || ((MuxerSession) track.muxerProvider.get()).hasAudioTrack()) {
                        mediaTrackWriter = track;
                        mediaTrackWriter.getClass();
                        mediaTrackWriter.spareChannel.offer(frame);
                        return Unit.INSTANCE;
                    }
                }
                // Reached only for a video track with no muxer video track, or an audio track with
                // no muxer audio track.
                SessionListener muxer2 = (SessionListener) track.muxerLazy.getValue();
                formatSignal = (FormatChangeSignal) frame;
                mediaFormat = formatSignal.format;
                ((MuxerSession) muxer2).addTrack(mediaFormat);
                TrackType trackType = track.trackType;
                mediaTrackWriter = track;
                mediaTrackWriter.getClass();
                mediaTrackWriter.spareChannel.offer(frame);
            } else {
                mediaTrackWriter = track;
                mediaTrackWriter.getClass();
                mediaTrackWriter.spareChannel.offer(frame);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked exceptions included, is rethrown as is even though get
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged and no
        // value is ever returned.
        throw (T) thrown;
    }
}
