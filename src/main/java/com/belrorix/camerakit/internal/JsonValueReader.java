/*
 * Recursively reads one JSON value from a token reader into plain Java objects. Arrays become
 * unmodifiable lists, objects become unmodifiable maps in insertion order, and strings, numbers
 * and booleans become the reader's values; JSON null becomes Java null. Each nested value is read
 * by a recursive call, so each level of nesting uses one more stack frame.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

public abstract class JsonValueReader {

    public static final Logger logger = Logger.getLogger(JsonValueReader.class.getName());

    public static Object parse(JsonTokenReader jsonReader) {
        // Fails when no value remains, so reaching the end of input raises an error instead of
        // returning null.
        Preconditions3.checkState("unexpected end of JSON", jsonReader.hasNext());
        switch (jsonReader.peek()) {
            case BEGIN_ARRAY: {
                jsonReader.beginArray();
                ArrayList arrayList = new ArrayList();
                while (jsonReader.hasNext()) {
                    arrayList.add(parse(jsonReader));
                }
                // Once the elements are consumed, the next token must close the array; anything
                // else fails with the reader's path in the message.
                JsonTokenKind token = jsonReader.peek();
                JsonTokenKind jsonToken = JsonTokenKind.END_ARRAY;
                boolean z = false;
                if (token == jsonToken) {
                    z = true;
                }
                Preconditions3.checkState("Bad token: " + jsonReader.getPath(), z);
                jsonReader.endArray();
                return Collections.unmodifiableList(arrayList);
            }
            case BEGIN_OBJECT: {
                jsonReader.beginObject();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                while (jsonReader.hasNext()) {
                    // A repeated name keeps the last value at the first name's position, because
                    // replacing a LinkedHashMap entry keeps its insertion order.
                    linkedHashMap.put(jsonReader.nextName(), parse(jsonReader));
                }
                JsonTokenKind token2 = jsonReader.peek();
                JsonTokenKind jsonToken2 = JsonTokenKind.END_OBJECT;
                boolean z2 = false;
                if (token2 == jsonToken2) {
                    z2 = true;
                }
                Preconditions3.checkState("Bad token: " + jsonReader.getPath(), z2);
                jsonReader.endObject();
                return Collections.unmodifiableMap(linkedHashMap);
            }
            case STRING:
                return jsonReader.nextString();
            case NUMBER:
                return jsonReader.nextNumber();
            case BOOLEAN:
                return Boolean.valueOf(jsonReader.nextBoolean());
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // Any other token kind is rejected with the reader's current path.
                throw new IllegalStateException("Bad token: " + jsonReader.getPath());
        }
    }
}
