/*
 * Records wall-clock timestamps in milliseconds for recording lifecycle events and answers timing
 * questions from them. recordEvent writes an event's time into an EnumMap under the write lock,
 * while getSectionDurationMs and getTimeSinceEvent read the map under the read lock, so several
 * readers may run together but never alongside a writer. Missing events yield -1 rather than an
 * exception. Static helpers turn an AudioRecord timestamp into milliseconds.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTimestamp;
import android.os.SystemClock;

import java.util.EnumMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AudioRecordingTracker {
   /**
    * Keyed by SessionState2; holds at most one timestamp per event, the one recorded last.
    */
   public final EnumMap definedEventTimestampsMs;
   public final ReentrantReadWriteLock readWriteLock;
   public final TransactionLogger log;
   public final RecordingMetrics metrics;
   public final Marker2 clock;
   /**
    * Set false in the constructor and final, so getCurrentTimeMs takes the
    * System.currentTimeMillis branch.
    */
   public final boolean useUptimeClock;

   public AudioRecordingTracker(MediaTransaction mediaTransaction, Marker2 clock) {
      Intrinsics2.checkNotNullParameter(mediaTransaction, "mediaTransaction");
      Intrinsics2.checkNotNullParameter(clock, "clock");
      this.clock = clock;
      this.useUptimeClock = false;
      this.log = new TransactionLogger("AudioRecordingTracker", mediaTransaction);
      this.readWriteLock = new ReentrantReadWriteLock();
      this.definedEventTimestampsMs = new EnumMap(SessionState2.class);
      this.metrics = new RecordingMetrics(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0, 2047, null);
   }

   // Converts the timestamp of frame 0 at a fixed rate of 44100 frames per second.
   public static long audioTimestampToMillis(AudioTimestamp timestamp, AudioRecorderConfig audioConfig) {
      Intrinsics2.checkNotNullParameter(audioConfig, "audioConfig");
      // Subtracts the playback time of framePosition frames from nanoTime; e.g. nanoTime
      // 5,000,000,000 and framePosition 44,100 give 4,000,000,000 ns, which becomes 4000 ms after
      // truncation.
      double nanos = timestamp.nanoTime - (double)timestamp.framePosition / 44100 * 1000000000L;
      return TimeUnit.NANOSECONDS.toMillis((long)nanos);
   }

   public static Long getAudioRecordTimestamp(AudioRecordWrapper audioRecord, AudioRecorderConfig audioConfig) {
      Intrinsics2.checkNotNullParameter(audioRecord, "audioRecord");
      Intrinsics2.checkNotNullParameter(audioConfig, "audioConfig");
      AudioTimestamp timestamp = new AudioTimestamp();
      Long result;
      // A non-zero status from getTimestamp means no usable timestamp, so the caller gets null
      // instead of a value.
      if(audioRecord.getTimestamp(timestamp) == 0) {
         result = Long.valueOf(audioTimestampToMillis(timestamp, audioConfig));
      } else {
         result = null;
      }

      return result;
   }

   public final long getCurrentTimeMs() {
      long now;
      if(this.useUptimeClock) {
         ((ObjectMapperHolder)this.clock).getClass();
         now = SystemClock.uptimeMillis();
      } else {
         ((ObjectMapperHolder)this.clock).getClass();
         now = System.currentTimeMillis();
      }

      return now;
   }

   public final long getSectionDurationMs(TimeSection section) {
      Intrinsics2.checkNotNullParameter(section, "section");
      Lock lock = this.readWriteLock.readLock();
      Intrinsics2.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
      lock.lock();

      long duration;
      try {
         // Both ends must be recorded; e.g. start at 1000 and end at 1600 yields 600, and a
         // missing end yields -1. The result is negative if the end was recorded with an earlier
         // time than the start.
         if(this.definedEventTimestampsMs.containsKey(section.start()) && this.definedEventTimestampsMs.containsKey(section.end())) {
            Object timestamp = this.definedEventTimestampsMs.get(section.end());
            Intrinsics2.checkNotNull(timestamp);
            duration = ((Number)timestamp).longValue();
            timestamp = this.definedEventTimestampsMs.get(section.start());
            Intrinsics2.checkNotNull(timestamp);
            duration -= ((Number)timestamp).longValue();
         } else {
            duration = -1L;
         }

         this.log.getClass();
      } finally {
         lock.unlock();
      }

      return duration;
   }

   public final long getTimeSinceEvent(SessionState2 event) {
      Intrinsics2.checkNotNullParameter(event, "event");
      Lock lock = this.readWriteLock.readLock();
      Intrinsics2.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
      lock.lock();

      long eventTimestamp;
      try {
         Number storedTimestamp = (Number)this.definedEventTimestampsMs.get(event);
         Number timestamp = storedTimestamp;
         if(storedTimestamp == null) {
            timestamp = Long.valueOf(-1L);
         }

         Intrinsics2.checkNotNullExpressionValue(timestamp, "definedEventTimestampsMs[event] ?: INVALID");
         eventTimestamp = timestamp.longValue();
         timestamp = (Number)this.definedEventTimestampsMs.get(SessionState2.FIRST_VIDEO_FRAME);
         Number firstFrameTimestamp = timestamp;
         // With no first video frame, Long.MIN_VALUE makes Math.max pick the event time, so
         // elapsed time is measured from the event alone.
         if(timestamp == null) {
            firstFrameTimestamp = Long.MIN_VALUE;
         }

         Intrinsics2.checkNotNullExpressionValue(firstFrameTimestamp, "definedEventTimestampsMs\u2026] ?: INVALID_ARRIVAL_TIME");
         long elapsed = firstFrameTimestamp.longValue();
         // Measures from the later of the event and the first video frame; e.g. event 1000, first
         // frame 1500 and now 2000 give 500.
         elapsed = this.getCurrentTimeMs() - Math.max(eventTimestamp, elapsed);
         this.log.getClass();
         // An unrecorded event still yields -1 even though an elapsed value was computed above.
         if(eventTimestamp != -1L) {
            eventTimestamp = elapsed;
         } else {
            eventTimestamp = -1L;
         }
      } finally {
         lock.unlock();
      }

      return eventTimestamp;
   }

   public final RecordingMetrics getMetrics() {
      return this.metrics;
   }

   public final void recordEvent(SessionState2 event, long timestampMs) {
      Intrinsics2.checkNotNullParameter(event, "event");
      Lock lock = this.readWriteLock.writeLock();
      Intrinsics2.checkNotNullExpressionValue(lock, "readWriteLock.writeLock()");
      lock.lock();

      try {
         // A duplicate event replaces the stored timestamp, which shifts any later duration or
         // elapsed-time answer that uses it.
         if(this.definedEventTimestampsMs.containsKey(event)) {
            this.log.getClass();
         }

         this.definedEventTimestampsMs.put(event, timestampMs);
      } finally {
         lock.unlock();
      }

   }
}
