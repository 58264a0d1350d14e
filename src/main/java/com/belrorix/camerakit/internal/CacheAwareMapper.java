/*
 * Turns a MapRequest into a stream of lens-source values for one adjustment and runs a per-item
 * callback on each value. For a non-empty parameter map it fetches or creates the relay map that
 * handler keeps for each adjustment in a ConcurrentHashMap, so every request for the same
 * adjustment shares one set of relays. A controller built over those relays filters
 * handler.callbacks.observable, and AdjustmentCallback then sees each mapped value.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.adjustment.Adjustments.Adjustment;
import app.adjustment.Adjustments.Adjustment.Controller;

public final class CacheAwareMapper extends Lambda implements ExtensionRegistryProvider {
    public final AdjustmentEventHandler handler;
    public final Adjustment adjustment;

    /**
     * Adapter used as the map function. The result is cast to Single, so a mapper that returns
     * anything else throws ClassCastException.
     */
    public static final Single applyMapper(ExtensionRegistryProvider mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (Single) mapper.invoke(value);
    }

    public static final void applyCallback(ExtensionRegistryProvider callback, Object value) {
        Intrinsics2.checkNotNullParameter(callback, "");
        callback.invoke(value);
    }

    public final MappedObservable mapRequest(MapRequest request) {
        Item item = request.item;
        boolean enabled = request.enabled;
        Map parameters = request.params;
        Controller controller;

        // With no parameters there is nothing to relay, so the shared no-op controller is used and
        // the handler's relay map is left untouched.
        if (parameters.isEmpty()) {
            controller = Controller.NoOpController.INSTANCE;
        } else {
            ConcurrentHashMap appliedAdjustmentParameterUriRelays = handler.appliedAdjustmentUriBoundBinaryRelays;
            Adjustment adjustment = this.adjustment;
            Object imageUriBinaryRelays = appliedAdjustmentParameterUriRelays.get(adjustment);
            if (imageUriBinaryRelays == null) {
                // One relay per parameter, created once per adjustment and shared afterwards.
                Iterable<Map.Entry> entries = parameters.entrySet();
                int capacity = CollectionCapacity.mapCapacity(CollectionUtilsKt.sizeOrDefault(entries));
                // The capacity comes from the entry count but is never below 16. Entries whose
                // ParameterEntry.first strings are equal collapse into one key, and the later
                // FlushHandle replaces the earlier one.
                Map relays = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Map.Entry entry : entries) {
                    relays.put((String) ((ParameterEntry) entry.getValue()).first, new FlushHandle());
                }
                // putIfAbsent settles a race between two concurrent requests. If another thread
                // stored a map first, that map is returned and used, and the map built here is
                // dropped.
                imageUriBinaryRelays = appliedAdjustmentParameterUriRelays.putIfAbsent(adjustment, relays);
                if (imageUriBinaryRelays == null) {
                    imageUriBinaryRelays = relays;
                }
            }
            controller = new ParameterizedController(parameters, new UriImageLookup((Map) imageUriBinaryRelays));
        }
        Observable2 source = handler.callbacks.observable;
        ExtensionRegistryProvider filter = new LensSourceFilter(item, controller);
        Observable2 mapped = source.map(value -> applyMapper(filter, value));
        ExtensionRegistryProvider callback = new AdjustmentCallback(enabled, handler, item);
        // forEach runs the callback for every mapped value, and its result is what this method
        // returns.
        return mapped.forEach(value -> applyCallback(callback, value));
    }

    @Override
    public final Object invoke(Object obj) {
        // Entry point used as a one-argument function. An argument that is not a MapRequest throws
        // ClassCastException.
        return mapRequest((MapRequest) obj);
    }

    public CacheAwareMapper(AdjustmentEventHandler handler, Adjustment adjustment) {
        super(1);
        this.handler = handler;
        this.adjustment = adjustment;
    }
}
