/*
 * Runs the capture loop of an AudioRecordWrapper on its own thread. It starts recording and reads
 * bufferSize-byte chunks until the wrapper's stopped flag is set. Each chunk and its byte count
 * become one PortableAudioBuffer, which is added to every queue in the wrapper's queues map, so
 * all queues share the same object. Recording is stopped after the loop ends; a null audioRecord
 * skips reads but keeps the loop spinning until stopped.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

public final class AudioRecordLoop implements Runnable {
    public final AudioRecordWrapper recorder;

    public AudioRecordLoop(AudioRecordWrapper wrapper) {
        this.recorder = wrapper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Thread.currentThread().setName("AudioRecordWrapperRunnable");
        AudioRecord audioRecord = this.recorder.audioRecord;
        if (audioRecord != null) {
            audioRecord.startRecording();
        }
        while (!this.recorder.stopped) {
            AudioRecord audioRecord2 = this.recorder.audioRecord;
            if (audioRecord2 != null) {
                int bufferSize = this.recorder.bufferSize;
                // A fresh array each pass, because the buffer already handed to the queues must
                // not be overwritten by the next read.
                byte[] bArr = new byte[bufferSize];
                // AudioRecord.read may return fewer bytes than asked, or a negative error code;
                // either value goes into the buffer unchanged.
                int bytesRead = audioRecord2.read(bArr, 0, bufferSize);
                this.recorder.bufferFactory.getClass();
                PortableAudioBuffer portableAudioBuffer = new PortableAudioBuffer(bArr, bytesRead);
                for (Map.Entry entry : (Set<Map.Entry>) this.recorder.queues.entrySet()) {
                    ((BlockingQueue) entry.getValue()).add(portableAudioBuffer);
                }
            }
        }
        AudioRecord audioRecord3 = this.recorder.audioRecord;
        if (audioRecord3 != null) {
            audioRecord3.stop();
        }
    }
}
