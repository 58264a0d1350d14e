/*
 * Single provider class that builds one of eight event-aggregation objects, selected by
 * providerId, from dependencies held in an EventAggregator. The cases produce the event reporter
 * factory, a map of file-backed queue leasers keyed by event type, the storage directory, a flush
 * handle, a disposable cell, merged publish actions, the event handlers and the publish trigger.
 * Several cases read values from the aggregator's own providers, such as objectQueueLeasers,
 * storageDirectory and publishersByType. Any throwable raised while building, including a checked
 * IOException from the file work, leaves get unchanged through sneakyThrow.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventAggregatorProvider implements Provider3 {
    /**
     * Selects the case in get; a value outside 0 to 7 raises AssertionError.
     */
    public final int providerId;
    public final EventAggregator aggregator;

    public EventAggregatorProvider(EventAggregator eventAggregator, int providerId) {
        this.providerId = providerId;
        this.aggregator = eventAggregator;
    }

    @Override
    public final Object get() {
        Object event;
        try {
            switch (this.providerId) {
                case 0:
                    EventAggregator eventAggregator = this.aggregator;
                    Map objectQueueLeaserMap = (Map) eventAggregator.objectQueueLeasers.get();
                    SerializedFlowable eventReporterTriggerSubject = (SerializedFlowable) eventAggregator.eventReporterTrigger.get();
                    DisposableCell reportingCompositeDisposable = (DisposableCell) eventAggregator.reportingDisposables.get();
                    ComponentFactory3 sessionRendererComponent = ((CameraKitComponent) eventAggregator.component).getSessionRenderer();
                    AttributedFeature actionAttributedFeature = ((CameraKitComponent) eventAggregator.component).timeProvider;
                    // The dependencies are fetched first and checked afterwards, each under the
                    // parameter name it is passed as.
                    Intrinsics2.checkNotNullParameter(objectQueueLeaserMap, "objectQueueLeasers");
                    Intrinsics2.checkNotNullParameter(eventReporterTriggerSubject, "eventReporterTrigger");
                    Intrinsics2.checkNotNullParameter(reportingCompositeDisposable, "reportingDisposables");
                    Intrinsics2.checkNotNullParameter(sessionRendererComponent, "schedulersProvider");
                    Intrinsics2.checkNotNullParameter(actionAttributedFeature, "attributedFeature");
                    // The logger is built from the attributed feature, a one-element list holding
                    // the module label, and an empty set.
                    FeatureLogger eventTrackingQueue = new FeatureLogger(actionAttributedFeature, ArrayUtilsKt.singletonList2("EventAggregator.Module#eventReporterFactory"), EmptySets.INSTANCE);
                    SharedStream flowable = StreamOps.share(new Logger3(eventTrackingQueue, sessionRendererComponent.context).build(), 1);
                    event = new EventReporterFactory(flowable, reportingCompositeDisposable, objectQueueLeaserMap, eventTrackingQueue, eventReporterTriggerSubject);
                    break;
                case 1:
                    EventAggregator eventAggregator2 = this.aggregator;
                    File eventStorageDirectory = (File) eventAggregator2.storageDirectory.get();
                    Map eventHandlerMap = eventAggregator2.eventHandlers;
                    Intrinsics2.checkNotNullParameter(eventStorageDirectory, "storageDirectory");
                    Intrinsics2.checkNotNullParameter(eventHandlerMap, "eventHandlers");
                    Iterable handlerEntries = eventHandlerMap.entrySet();
                    // Capacity is derived from the handler count but is never below 16; e.g. a
                    // mapCapacity of 4 becomes 16.
                    int mapCapacity = CollectionCapacity.mapCapacity(CollectionUtilsKt.sizeOrDefault(handlerEntries));
                    int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                    // LinkedHashMap keeps the leasers in the handlers' iteration order.
                    LinkedHashMap queueLeasers = new LinkedHashMap(capacity);
                    for (Map.Entry entry : (Iterable<Map.Entry>) handlerEntries) {
                        Class eventType = (Class) entry.getKey();
                        EventHandlerSpec handler = (EventHandlerSpec) entry.getValue();
                        // The check runs inside the loop, once per handler, and throws IOException
                        // when the directory is missing and cannot be created. With no handlers,
                        // the directory is never touched.
                        if (!eventStorageDirectory.exists() && !eventStorageDirectory.mkdirs()) {
                            throw new IOException("Failed to create event queue storage directory at: " + eventStorageDirectory);
                        }
                        EventSerializer eventSerializer = new EventSerializer(handler);
                        // Each handler gets its own queue file, named from handler.name plus
                        // "-queue.bin", and a sibling ".lock" file, so handler names alone decide
                        // the file paths.
                        String queueFileName = StringBuilderConcat.concat(new StringBuilder(), handler.name, "-queue.bin");
                        File queueFile = new File(eventStorageDirectory, queueFileName);
                        File queueLockFile = new File(eventStorageDirectory, queueFileName + ".lock");
                        FileObjectQueue fileQueue = new FileObjectQueue(queueFile, eventSerializer);
                        EventQueue eventQueue = new EventQueue(fileQueue, queueFile, handler);
                        // Keyed by event class, giving one leaser per event type.
                        queueLeasers.put(eventType, new ObjectQueueLeaser(handler.name, queueLockFile, eventQueue));
                    }
                    event = queueLeasers;
                    break;
                case 2:
                    ValueProvider3 storageDirectorySupplier = this.aggregator.storageDirectorySupplier;
                    // Uses the supplier's directory only when both the supplier and its result are
                    // non-null.
                    if (storageDirectorySupplier == null || (event = (File) storageDirectorySupplier.invoke()) == null) {
                        // Otherwise a temporary file with the "EventAggregator" prefix is created
                        // in the default temp directory, and that directory is used.
                        event = File.createTempFile("EventAggregator", null).getParentFile();
                        Intrinsics2.checkNotNull(event);
                    }
                    break;
                case 3:
                    // Cases 3 and 4 return a fresh, empty object on every call.
                    event = new FlushHandle();
                    break;
                case 4:
                    event = new DisposableCell();
                    break;
                case 5:
                    EventAggregator eventAggregator3 = this.aggregator;
                    // Combines the publishers by type with the action sources, using the session
                    // renderer and the time provider.
                    event = EventAggregatorKt.mergePublishActions((Map) eventAggregator3.publishersByType.get(), eventAggregator3.actionSources, ((CameraKitComponent) eventAggregator3.component).getSessionRenderer(), ((CameraKitComponent) eventAggregator3.component).timeProvider);
                    break;
                case 6:
                    EventAggregator eventAggregator4 = this.aggregator;
                    // Builds the handlers from the handler specs and the queue leaser map.
                    event = EventAggregatorKt.buildEventHandlers(eventAggregator4.eventHandlers, (Map) eventAggregator4.objectQueueLeasers.get(), ((CameraKitComponent) eventAggregator4.component).getSessionRenderer(), ((CameraKitComponent) eventAggregator4.component).timeProvider);
                    break;
                case 7:
                    EventAggregator eventAggregator5 = this.aggregator;
                    SerializedFlowable serializedFlowable = (SerializedFlowable) eventAggregator5.eventReporterTrigger.get();
                    TriggerSource firstTrigger = eventAggregator5.firstTriggerSource;
                    TriggerSource secondTrigger = eventAggregator5.secondTriggerSource;
                    // Combines the reporter trigger subject, the two trigger sources and the
                    // publishers by type into the publish trigger.
                    event = EventAggregatorKt.createPublishTrigger(serializedFlowable, firstTrigger, secondTrigger, (Map) eventAggregator5.publishersByType.get());
                    break;
                default:
                    throw new AssertionError(this.providerId);
            }
        } catch (Throwable thrown) {
            // Rethrowing through the generic helper lets checked exceptions such as IOException
            // leave get without a throws clause or wrapping.
            throw sneakyThrow(thrown);
        }
        return event;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and the method never
        // returns normally.
        throw (T) thrown;
    }
}
