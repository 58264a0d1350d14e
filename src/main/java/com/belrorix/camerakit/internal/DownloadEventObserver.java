/*
 * Turns a stream of download pipeline events into metrics and content records. onNext reads one
 * timestamp per event and branches on the event's type. Finished downloads yield a
 * download_finished counter; successful ones also yield latency and size metrics plus a per-item
 * download record on contentSink. Validation failures yield a counter and a failure record, and
 * cache hits or misses yield a counter. UnrecordedEvent and unmatched types are ignored, while
 * unexpected subtypes inside a handled family throw IllegalEventException. Errors reaching onError
 * are rethrown unchanged.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DownloadEventObserver implements ResultObserver2 {
    public final AssetType contentType;
    public final EventSink eventSink;
    public final EventSink contentSink;
    public final TimeoutConverter clock;

    public DownloadEventObserver(AssetType lensesContentType, EventSink eventSink, EventSink contentSink, TimeoutConverter clock) {
        Intrinsics2.checkNotNullParameter(lensesContentType, "lensesContentType");
        Intrinsics2.checkNotNullParameter(clock, "clock");
        this.contentType = lensesContentType;
        this.eventSink = eventSink;
        this.contentSink = contentSink;
        this.clock = clock;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Intrinsics2.checkNotNullParameter(disposable, "d");
    }

    @Override
    public final void onNext(Object obj) {
        AbstractSkeleton event = (AbstractSkeleton) obj;
        Intrinsics2.checkNotNullParameter(event, "event");
        event.toString();
        // The time is read once, so every metric and record produced for this event carries the
        // same timestamp.
        long millis = this.clock.toMillis(TimeUnit.MILLISECONDS);
        if (!(event instanceof UnrecordedEvent)) {
            EventSink sink;
            Object record;
            if (event instanceof AbstractPipelineStage) {
                AbstractPipelineStage abstractPipelineStage = (AbstractPipelineStage) event;
                String status;
                if (abstractPipelineStage instanceof DownloadSuccess) {
                    status = "success";
                } else {
                    if (!(abstractPipelineStage instanceof DownloadEndSuccess)) {
                        throw new IllegalEventException();
                    }
                    // For a DownloadEndSuccess the status tag is the numeric code as text, such as
                    // "404" for code 404, instead of "success".
                    status = String.valueOf(((DownloadEndSuccess) event).code);
                }
                // Tags are added in order content_type, status and then network_type, and the
                // metric is sent only once all three are set.
                Metric finished = new Counter(millis, 1L, "download_finished").withTag("content_type", this.contentType.toString()).withTag("status", status);
                ConnectionType connectionType = abstractPipelineStage.getOutput();
                Intrinsics2.checkNotNullParameter(connectionType, "<this>");
                int[] switchMap = kj3.$SwitchMap$com$snap$camerakit$internal$el8;
                String networkType;
                // Two ordinals map to "unknown", one to "wifi" and one to "mobile"; any other
                // switch value throws rather than sending an untagged metric.
                switch (switchMap[connectionType.ordinal()]) {
                    case 1:
                    case 2:
                        networkType = "unknown";
                        break;
                    case 3:
                        networkType = "wifi";
                        break;
                    case 4:
                        networkType = "mobile";
                        break;
                    default:
                        throw new IllegalEventException();
                }
                this.eventSink.send(finished.withTag("network_type", networkType));
                // Only a DownloadSuccess goes on to latency, size and per-item records; a
                // DownloadEndSuccess stops after the counter.
                if (!(event instanceof DownloadSuccess)) {
                    return;
                }
                DownloadSuccess downloadSuccess = (DownloadSuccess) event;
                Metric latency = new TimerMetric(millis, downloadSuccess.latencyMillis, "download_latency").withTag("content_type", this.contentType.toString());
                ConnectionType connectionType2 = abstractPipelineStage.getOutput();
                Intrinsics2.checkNotNullParameter(connectionType2, "<this>");
                String networkType2;
                switch (switchMap[connectionType2.ordinal()]) {
                    case 1:
                    case 2:
                        networkType2 = "unknown";
                        break;
                    case 3:
                        networkType2 = "wifi";
                        break;
                    case 4:
                        networkType2 = "mobile";
                        break;
                    default:
                        throw new IllegalEventException();
                }
                this.eventSink.send(latency.withTag("network_type", networkType2));
                // Integer division truncates to whole kilobytes of 1000 bytes, so 1499 bytes
                // reports 1 and 999 bytes reports 0.
                this.eventSink.send(new HistogramMetric(millis, downloadSuccess.sizeBytes / 1000L, "download_size_kb").withTag("content_type", this.contentType.toString()));
                AssetType assetType = this.contentType;
                if (assetType == AssetType.CONTENT) {
                    sink = this.contentSink;
                    // Latency is turned from milliseconds to seconds for the record, so 2500 ms
                    // becomes 2.5.
                    record = new LensContentDownload(abstractPipelineStage.getInput().info.id, downloadSuccess.latencyMillis / 1000.0, downloadSuccess.sizeBytes, false, millis);
                } else {
                    // Content types other than CONTENT, DEVICE_DEPENDENT_ASSET and REMOTE_ASSET
                    // get metrics but no per-item record.
                    if (assetType != AssetType.DEVICE_DEPENDENT_ASSET && assetType != AssetType.REMOTE_ASSET) {
                        return;
                    }
                    sink = this.contentSink;
                    record = new LensAssetDownload(abstractPipelineStage.getInput().info.id, downloadSuccess.latencyMillis / 1000.0, downloadSuccess.sizeBytes, false, millis);
                }
            } else {
                if (!(event instanceof AbstractDefaultOperation)) {
                    if (event instanceof ValidationFailure) {
                        // The validation counter is sent for every content type, while the failure
                        // record below is sent only for the three types handled.
                        this.eventSink.send(new Counter(millis, 1L, "content_validation_failed").withTag("content_type", this.contentType.toString()));
                        AssetType assetType2 = this.contentType;
                        EventSink validationSink;
                        ContentEvent failure;
                        if (assetType2 == AssetType.CONTENT) {
                            validationSink = this.contentSink;
                            failure = new LensContentValidationFailure(millis, ((ValidationFailure) event).content.info.id);
                        } else {
                            if (assetType2 != AssetType.DEVICE_DEPENDENT_ASSET && assetType2 != AssetType.REMOTE_ASSET) {
                                return;
                            }
                            validationSink = this.contentSink;
                            failure = new LensAssetValidationFailure(millis, ((ValidationFailure) event).content.info.id);
                        }
                        validationSink.send(failure);
                    }
                    return;
                }
                AbstractDefaultOperation abstractDefaultOperation = (AbstractDefaultOperation) event;
                String cacheResult;
                if (abstractDefaultOperation instanceof CacheHitEvent) {
                    cacheResult = "cache_hit";
                } else {
                    if (!(abstractDefaultOperation instanceof CacheMissEvent)) {
                        throw new IllegalEventException();
                    }
                    cacheResult = "cache_miss";
                }
                sink = this.eventSink;
                // Cache outcomes produce only a counter on eventSink, named by the outcome and
                // tagged with the content type.
                record = new Counter(millis, 1L, cacheResult).withTag("content_type", this.contentType.toString());
            }
            sink.send(record);
        }
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics2.checkNotNullParameter(th, "e");
        // The generic cast lets a checked exception escape without being wrapped or declared.
        throw sneakyThrow(th);
    }

    @Override
    public final void onComplete() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
