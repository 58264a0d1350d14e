/*
 * In-memory typed settings store in which each CacheKey maps to a Flowables stream in a
 * ConcurrentHashMap. A stream is created on first use and seeded with the default value from the
 * key's spec. The constructor checks each supplied default against the key's declared ValueType
 * and pushes it into that key's stream. read, edit and withFallback hand this store to reader,
 * writer and fallback router objects. getOrCreateEntry and getIfPresent both lock the cache map,
 * so creation and lookup are serialized.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PreferenceStore implements LensCore {
    public final ConcurrentHashMap cache;

    public PreferenceStore(Map defaultValues) {
        NullChecks2.checkNotNullParameter(defaultValues, "defaultValues");
        this.cache = new ConcurrentHashMap();
        if (!defaultValues.isEmpty()) {
            Iterator iterator = defaultValues.entrySet().iterator();

            while (iterator.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                CacheKey key = (CacheKey) entry.getKey();
                Object value = entry.getValue();
                // A null default value throws NullPointerException here.
                Class typeToken = value.getClass();
                // The mismatch message is built only when a check below fails. For example, a
                // Boolean default for a key declared INTEGER throws IllegalArgumentException with
                // that message.
                ValueProvider3 provider = new KeyTypeMismatchMessage(typeToken, key);
                // The default value's type must match the type declared by the key
                if (NullChecks2.areEqual(typeToken, Boolean.TYPE) || NullChecks2.areEqual(typeToken, Boolean.class)) {
                    if (key.getSpec().getType() != ValueType.BOOLEAN) {
                        Object message = provider.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (NullChecks2.areEqual(typeToken, Integer.TYPE) || NullChecks2.areEqual(typeToken, Integer.class)) {
                    if (key.getSpec().getType() != ValueType.INTEGER) {
                        Object message = provider.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (NullChecks2.areEqual(typeToken, Long.TYPE) || NullChecks2.areEqual(typeToken, Long.class)) {
                    if (key.getSpec().getType() != ValueType.LONG) {
                        Object message = provider.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (NullChecks2.areEqual(typeToken, Float.TYPE) || NullChecks2.areEqual(typeToken, Float.class)) {
                    if (key.getSpec().getType() != ValueType.FLOAT) {
                        Object message = provider.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (NullChecks2.areEqual(typeToken, Double.TYPE) || NullChecks2.areEqual(typeToken, Double.class)) {
                    if (key.getSpec().getType() != ValueType.DOUBLE) {
                        Object message = provider.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else if (NullChecks2.areEqual(typeToken, String.class) || NullChecks2.areEqual(typeToken, String.class)) {
                    if (key.getSpec().getType() != ValueType.STRING) {
                        Object message = provider.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    // Byte arrays are accepted only for keys declared STRING; any other class,
                    // such as a List, fails as an unsupported input type.
                    if (!NullChecks2.areEqual(typeToken, byte[].class) && !NullChecks2.areEqual(typeToken, Byte[].class)) {
                        throw new IllegalArgumentException("Unsupported input type: [" + typeToken + ']');
                    }
                    if (key.getSpec().getType() != ValueType.STRING) {
                        Object message = provider.invoke();
                        throw new IllegalArgumentException(message.toString());
                    }
                }

                // The entry is first created with the spec default, and the supplied default then
                // replaces it as the current value.
                getOrCreateEntry(key).onNext(value);
            }
        }

    }

    @Override
    public final ValueReader read() {
        // read and edit each create a new view object over this store on every call.
        return new TypedValueReader(this);
    }

    @Override
    public final DataSourceRouterContract withFallback(AbstractHolder fallbackPolicy) {
        NullChecks2.checkNotNullParameter(fallbackPolicy, "fallbackPolicy");
        return new FallbackRouter(fallbackPolicy, this);
    }

    @Override
    public final ValueWriter edit() {
        return new TypedValueWriter(this);
    }

    public final Flowables getOrCreateEntry(CacheKey key) {
        synchronized (this.cache) {
            ConcurrentMap map = (ConcurrentMap) this.cache;
            Flowables entry = (Flowables) map.get(key);
            if (entry == null) {
                // putIfAbsent makes sure the returned stream is the one actually stored in the
                // map, even if the key was inserted in the meantime.
                Flowables created = Flowables.createDefault(key.getSpec().defaultValue);
                Flowables existing = (Flowables) map.putIfAbsent(key, created);
                entry = existing == null ? created : existing;
            }

            return entry;
        }
    }

    /**
     * Lookup only: it returns null for a key whose stream has not been created, and it never
     * creates one.
     */
    public static final Flowables getIfPresent(PreferenceStore store, CacheKey key) {
        synchronized (store.cache) {
            return (Flowables) store.cache.get(key);
        }
    }
}
