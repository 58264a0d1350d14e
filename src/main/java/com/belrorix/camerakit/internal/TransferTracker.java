/*
 * Base media data source that reports the start, progress and end of transfers to its listeners,
 * each of which must be a BandwidthEstimator. Only network sources whose spec lacks flag bit 8 are
 * counted. Bytes are summed per sample, and a sample is timed from the start of the first
 * concurrent stream. At each end, the sample's bitrate goes into a sliding window weighted by the
 * square root of its bytes. After enough data, a weighted median becomes the estimate, which is
 * then reported. onTransferStart must come before bytesTransferred and onTransferEnd, because both
 * read dataSpec.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;

public abstract class TransferTracker implements MediaDataSource {
   /**
    * Holds no duplicates. listenerCount equals its size and bounds every loop.
    */
   public final ArrayList transferListeners;
   public final boolean isNetwork;
   public int listenerCount;
   /**
    * Set by onTransferStart and cleared at the end of onTransferEnd. On a network source, calls
    * outside a start/end pair throw NullPointerException when a listener is present.
    */
   public TransferSpec dataSpec;

   public TransferTracker(boolean isNetwork) {
      this.isNetwork = isNetwork;
      this.transferListeners = new ArrayList(1);
   }

   @Override
   public final void addTransferListener(Marker5 listener) {
      // getClass serves only as a null check, so a null listener is rejected before it is added.
      listener.getClass();
      if (!this.transferListeners.contains(listener)) {
         this.transferListeners.add(listener);
         ++this.listenerCount;
      }

   }

   public final void bytesTransferred(int bytes) {
      TransferSpec spec = this.dataSpec;
      int sdkVersion = BuildInfo.sdkVersion;

      for (int i = 0; i < this.listenerCount; ++i) {
         Marker5 listener = (Marker5)this.transferListeners.get(i);
         boolean isNetwork = this.isNetwork;
         // Any listener that is not a BandwidthEstimator throws ClassCastException here. Each
         // meter is updated while holding its own lock.
         BandwidthEstimator meter = (BandwidthEstimator)listener;
         synchronized (meter) {
            EstimateDefaults defaults = BandwidthEstimator.DEFAULTS;
            // A network source counts the bytes unless the spec flags include bit 8; start and end
            // use the same test.
            if (isNetwork && (spec.flags & 8) != 8) {
               meter.sampleBytesTransferred += (long)bytes;
            }
         }
      }

   }

   public final void onTransferStart(TransferSpec spec) {
      this.dataSpec = spec;

      for (int i = 0; i < this.listenerCount; ++i) {
         Marker5 listener = (Marker5)this.transferListeners.get(i);
         boolean isNetwork = this.isNetwork;
         BandwidthEstimator meter = (BandwidthEstimator)listener;
         synchronized (meter) {
            EstimateDefaults defaults = BandwidthEstimator.DEFAULTS;
            if (isNetwork && (spec.flags & 8) != 8) {
               // Only the first concurrent stream starts the sample clock, so overlapping
               // transfers share one sample.
               if (meter.streamCount == 0) {
                  ((SystemClockSource)meter.clock).getClass();
                  meter.sampleStartTimeMs = SystemClock.elapsedRealtime();
               }

               meter.streamCount++;
            }
         }
      }

   }

   public final void onTransferEnd() {
      TransferSpec spec = this.dataSpec;
      int sdkVersion = BuildInfo.sdkVersion;

      for (int i = 0; i < this.listenerCount; ++i) {
         Marker5 listener = (Marker5)this.transferListeners.get(i);
         boolean isNetwork = this.isNetwork;
         BandwidthEstimator meter = (BandwidthEstimator)listener;
         synchronized (meter) {
            EstimateDefaults defaults = BandwidthEstimator.DEFAULTS;
            if (isNetwork && (spec.flags & 8) != 8) {
               // An end without a matching start fails this state check.
               Assertions.checkState(meter.streamCount > 0);
               ((SystemClockSource)meter.clock).getClass();
               long nowMs = SystemClock.elapsedRealtime();
               // The sample spans from the stream start, or from the previous end, up to now, cast
               // to int milliseconds.
               int sampleElapsedTimeMs = (int)(nowMs - meter.sampleStartTimeMs);
               meter.totalElapsedTimeMs += (long)sampleElapsedTimeMs;
               long sampleBytes = meter.sampleBytesTransferred;
               meter.totalBytesTransferred += sampleBytes;
               if (sampleElapsedTimeMs > 0) {
                  // For example, 100000 bytes in 400 ms gives 100000 * 8000 / 400 = 2,000,000 bits
                  // per second.
                  float bitsPerSecond = (sampleBytes * 8000.0F) / (float)sampleElapsedTimeMs;
                  SampleWindow window = meter.slidingPercentile;
                  // The weight is the square root of the bytes, truncated; for example, 100000
                  // bytes gives 316. Larger samples count more, but less than in proportion.
                  int weight = (int)Math.sqrt((double)sampleBytes);
                  // Eviction below removes from the front, so the samples must be in insertion
                  // order. If they were last sorted by value, they are re-sorted by index first.
                  if (window.currentSortOrder != 1) {
                     Collections.sort(window.samples, SampleWindow.INDEX_COMPARATOR);
                     window.currentSortOrder = 1;
                  }

                  SizeScale sample;
                  // A recycled sample object is reused when one is available; otherwise a new one
                  // is allocated.
                  if (window.recycledSampleCount > 0) {
                     SizeScale[] recycled = window.recycledSamples;
                     int last = window.recycledSampleCount - 1;
                     window.recycledSampleCount = last;
                     sample = recycled[last];
                  } else {
                     sample = new SizeScale();
                  }

                  sample.index = window.nextSampleIndex++;
                  sample.weight = weight;
                  sample.value = bitsPerSecond;
                  window.samples.add(sample);
                  window.totalWeight += weight;

                  // Drop the oldest samples until the total weight fits the maximum.
                  while (window.totalWeight > window.maxWeight) {
                     int excessWeight = window.totalWeight - window.maxWeight;
                     SizeScale oldest = (SizeScale)window.samples.get(0);
                     // Example: with a maximum of 2000 and a total of 2300, the excess is 300. An
                     // oldest sample of weight 200 is removed, leaving 2100. The next oldest, of
                     // weight 500, is then trimmed by the new excess of 100 to 400, bringing the
                     // total to 2000.
                     if (oldest.weight <= excessWeight) {
                        window.totalWeight -= oldest.weight;
                        window.samples.remove(0);
                        int recycledCount = window.recycledSampleCount;
                        // At most five removed sample objects are kept for reuse; the rest are
                        // dropped.
                        if (recycledCount < 5) {
                           SizeScale[] recycled = window.recycledSamples;
                           window.recycledSampleCount = recycledCount + 1;
                           recycled[recycledCount] = oldest;
                        }
                     } else {
                        oldest.weight -= excessWeight;
                        window.totalWeight -= excessWeight;
                     }
                  }

                  // The estimate is updated only once at least 2000 ms or 524288 bytes have been
                  // measured in total. Until then, bitrateEstimate keeps its previous value.
                  if (meter.totalElapsedTimeMs >= 2000L || meter.totalBytesTransferred >= 524288L) {
                     SampleWindow percentile = meter.slidingPercentile;
                     if (percentile.currentSortOrder != 0) {
                        Collections.sort(percentile.samples, SampleWindow.VALUE_COMPARATOR);
                        percentile.currentSortOrder = 0;
                     }

                     // Weighted median of the samples.
                     float desiredWeight = 0.5F * percentile.totalWeight;
                     // Example: samples sorted by value with weights 100, 300 and 200 give a total
                     // of 600 and a target of 300. The running sum is 100, then 400, so the second
                     // sample's value becomes the estimate.
                     int index = 0;
                     int accumulatedWeight = 0;

                     while (true) {
                        float estimate;
                        if (index < percentile.samples.size()) {
                           SizeScale current = (SizeScale)percentile.samples.get(index);
                           accumulatedWeight += current.weight;
                           if (!(accumulatedWeight >= desiredWeight)) {
                              ++index;
                              continue;
                           }

                           estimate = current.value;
                        } else if (percentile.samples.isEmpty()) {
                           // An empty window gives NaN, and the cast to long turns NaN into 0.
                           estimate = Float.NaN;
                        } else {
                           ArrayList samples = percentile.samples;
                           estimate = ((SizeScale)samples.get(samples.size() - 1)).value;
                        }

                        meter.bitrateEstimate = (long)estimate;
                        break;
                     }
                  }

                  long bytes = meter.sampleBytesTransferred;
                  long bitrate = meter.bitrateEstimate;
                  if (sampleElapsedTimeMs != 0 || bytes != 0L || bitrate != meter.lastReportedBitrateEstimate) {
                     meter.lastReportedBitrateEstimate = bitrate;
                     meter.eventListener.onBandwidthSample(sampleElapsedTimeMs, bytes, bitrate);
                  }

                  // The next sample starts now with zero bytes, so a stream that is still open
                  // carries on from this point.
                  meter.sampleStartTimeMs = nowMs;
                  meter.sampleBytesTransferred = 0L;
               }

               // Decremented for every qualifying end, including ends with zero elapsed time,
               // which add no sample.
               meter.streamCount--;
            }
         }
      }

      // Cleared only after every listener has been notified.
      this.dataSpec = null;
   }

   /**
    * Only dereferences each listener, which throws if one is null.
    */
   public final void notifyListeners() {
      for (int i = 0; i < this.listenerCount; ++i) {
         Marker5 listener = (Marker5)this.transferListeners.get(i);
         listener.getClass();
      }

   }
}
