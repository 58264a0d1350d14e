/*
 * Turns objects into JSON text through a JsonEngine that the constructor builds once from the
 * given per-type adapters and adapter factories. toJson writes into a StringWriter through a
 * JsonOutput configured from the engine's flags. It then adds the elapsed time of each successful
 * call, in milliseconds, to a shared total.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

import com.belrorix.framework.annotations.test.KeepForTests;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/** Serializes objects to JSON and keeps the total time spent serializing. */
@KeepForTests
@Deprecated
public final class GsonSerializer {

    /**
     * Cumulative milliseconds across all toJson calls; it is atomic so that concurrent calls do
     * not lose each other's additions.
     */
    public final AtomicLong totalSerializeTime = new AtomicLong(0L);
    public final JsonEngine gson;
    public final ObjectMapperHolder clock;

    /**
     * Returns a JSON representation of the given object, or null if the object is null.
     */
    public final String toJson(Object src, Type typeOfSrc) {
        if (src == null) {
            return null;
        }
        try {
            ((RealtimeClock) clock).getClass();
            long startTimeMs = SystemClock.elapsedRealtime();
            JsonEngine gson = this.gson;
            gson.getClass();
            StringWriter writer = new StringWriter();
            try {
                if (gson.generateNonExecutableJson) {
                    writer.write("");
                }
                JsonOutput jsonWriter = new JsonOutput(writer);
                // Pretty printing, which buildGson switches on, uses a two-space indent and a
                // colon-space separator.
                if (gson.prettyPrinting) {
                    jsonWriter.indent = "  ";
                    jsonWriter.separator = ": ";
                }
                jsonWriter.serializeNulls = gson.serializeNulls;
                gson.write(src, typeOfSrc, jsonWriter);
            } catch (IOException e) {
                // I/O failures from the writer surface as JsonWriteException instead of a checked
                // IOException.
                throw new JsonWriteException(e);
            }
            String json = writer.toString();
            ((RealtimeClock) clock).getClass();
            // Measured with elapsedRealtime, so changes to the wall clock do not affect it; a call
            // starting at 1000 and ending at 1012 adds 12.
            long elapsed = SystemClock.elapsedRealtime() - startTimeMs;
            // Reached only after a successful write, so a failed call adds nothing to the total.
            totalSerializeTime.getAndAdd(elapsed);
            return json;
        } catch (UnsupportedOperationException gaeError) {
            throw new UnsupportedOperationException(
                    "Failed to serialize object. (You might be trying to serialize a mock).", gaeError);
        }
    }

    public GsonSerializer(Map typeAdapters, Set typeAdapterFactories, RealtimeClock clock) {
        this.gson = buildGson(typeAdapters, typeAdapterFactories);
        this.clock = clock;
    }

    public static JsonEngine buildGson(Map typeAdapters, Set typeAdapterFactories) {
        JsonEngineBuilder gsonBuilder = new JsonEngineBuilder();
        // Every engine built here pretty-prints and parses leniently.
        gsonBuilder.prettyPrinting = true;
        gsonBuilder.lenient = true;

        for (Map.Entry entry : (Set<Map.Entry>) typeAdapters.entrySet()) {
            Type type = (Type) entry.getKey();
            Object adapter = entry.getValue();
            boolean isValueAdapter = adapter instanceof ValueAdapter;
            // Every map value must be a ValueAdapter; any other value fails the argument check.
            Preconditions4.checkArgument(isValueAdapter);
            if (isValueAdapter) {
                ArrayList factories = gsonBuilder.factories;
                TypeKey typeKey = new TypeKey<>(type);
                ValueAdapter valueAdapter = (ValueAdapter) adapter;
                AdapterStrategy strategy = AdapterDefaults.DEFAULT;
                // Each adapter is bound to its exact type key, and these bindings are added ahead
                // of the extra factories.
                factories.add(new AdapterFactoryBinding(typeKey, valueAdapter));
            }
        }

        // The extra factories follow the per-type bindings in the list, in the set's iteration
        // order.
        for (AdapterFactory typeAdapterFactory : (Set<AdapterFactory>) typeAdapterFactories) {
            gsonBuilder.factories.add(typeAdapterFactory);
        }
        return gsonBuilder.create();
    }
}
