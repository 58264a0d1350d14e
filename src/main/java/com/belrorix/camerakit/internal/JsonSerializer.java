/*
 * Turns maps, lists and other objects into JSON bytes, and reads JSON from streams or strings into
 * objects, all through one GsonSerializer built at construction. Each public method first notes a
 * slow call to StrictMode and logs, so main-thread use can be flagged. Maps and lists go through
 * mapper.toJson with a type token picked by emptiness, and other objects are written by the engine
 * directly. Reads turn parse, number-format and stack-overflow errors into a null result, and the
 * paths that drive the engine directly add their duration to the mapper's elapsedTotal.
 */
package com.belrorix.camerakit.internal;

import android.os.StrictMode;
import android.os.SystemClock;

import com.belrorix.dagger.scope.DeprecatedSingleton;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DeprecatedSingleton
public class JsonSerializer  {

  /**
   * Holds the engine and the running elapsedTotal counter that the methods below read and update.
   */
  public final GsonSerializer mapper;

  public JsonSerializer(Map serializationInterceptors,
                        Set delegates, ObjectMapperHolder clock) {
    mapper = new GsonSerializer(
        serializationInterceptors, delegates, clock);
  }

  public final String mapToJson(Map map) {
    // StrictMode reports this only under a policy that detects custom slow calls, so main-thread
    // callers are flagged there.
    StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
    Logger2.log("json");
    String serializedPkg;
    // Empty and non-empty maps are written with different type tokens; for example, an empty
    // HashMap takes the EmptyMapType branch.
    if (map.isEmpty()) {
      serializedPkg = mapper.toJson(map, new EmptyMapType().type);
    } else {
      serializedPkg = mapper.toJson(map, new MapType().type);
    }
    return serializedPkg;
  }

  public final String listToJson(List list) {
    StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
    Logger2.log("json");
    String serializedPkg;
    if (list.isEmpty()) {
      serializedPkg = mapper.toJson(list, new EmptyListType().type);
    } else {
      serializedPkg = mapper.toJson(list, new ListType().type);
    }
    return serializedPkg;
  }

  public final byte[] serialize(Object object) {
    StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
    Logger2.log("json");
    String serializedPkg;
    // Maps and lists are delegated to the methods above, while anything else, including null, goes
    // through the engine's stream writer below.
    if (object instanceof Map) {
      serializedPkg = mapToJson((Map)object);
    } else if (object instanceof List) {
      serializedPkg = listToJson((List)object);
    } else {
      try {
        long start = SystemClock.elapsedRealtime();
        JsonEngine engine = mapper.engine;
        StringWriter writer = new StringWriter();
        try {
          // The prefix goes into the writer before any JSON, so readers of this output must strip
          // it when the engine enables non-executable output.
          if (engine.generateNonExecutableJson) {
            writer.write(")]}'\n");
          }
          JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);
          // Pretty printing gives the writer two-space indentation and a name separator with a
          // trailing space.
          if (engine.prettyPrinting) {
            jsonWriter.indent = "  ";
            jsonWriter.separator = ": ";
          }
          jsonWriter.serializeNulls = engine.serializeNulls;
          // A null object has no class to look up, so it is written through writeNull instead.
          if (object == null) {
            engine.writeNull(jsonWriter);
          } else {
            engine.write(object, object.getClass(), jsonWriter);
          }
        } catch (IOException e) {
          throw new JsonWriteException(e);
        }
        serializedPkg = writer.toString();
        // The time is added only on success, because an exception skips this line.
        mapper.elapsedTotal.getAndAdd(SystemClock.elapsedRealtime() - start);
      } catch (UnsupportedOperationException e) {
        throw new UnsupportedOperationException("Failed to serialize object. (You might be trying to serialize a mock).",
            e);
      }
    }
    // getBytes uses the platform default charset, which is UTF-8 on Android.
    return serializedPkg.getBytes();
  }


  /**
   * The stream is decoded as UTF-8 before the reader reaches the engine.
   */
  public final Object fromStream(InputStream stream, Class clazz) {
    StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
    Logger2.log("json");
    InputStreamReader reader = new InputStreamReader(stream, TextCharsets.UTF_8);
    Object result;
    // Parse failures yield null; the parse time is added to the mapper's total.
    try {
      long start = SystemClock.elapsedRealtime();
      result = mapper.engine.fromJson(reader, clazz);
      mapper.elapsedTotal.getAndAdd(SystemClock.elapsedRealtime() - start);
    } catch (JsonParsingException | NumberFormatException | StackOverflowError e) {
      result = null;
    }
    return result;
  }

  /**
   * Works like fromStream but takes a reflective Type, so generic targets such as a parameterized
   * List can be named; failures likewise yield null.
   */
  public final Object deserialize(InputStream stream, Type type) {
    StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
    Logger2.log("json");
    InputStreamReader reader = new InputStreamReader(stream, TextCharsets.UTF_8);
    Object result;
    try {
      long start = SystemClock.elapsedRealtime();
      result = mapper.engine.fromJson(reader, type);
      mapper.elapsedTotal.getAndAdd(SystemClock.elapsedRealtime() - start);
    } catch (JsonParsingException | NumberFormatException | StackOverflowError e) {
      result = null;
    }
    return result;
  }

  /**
   * A null message returns null without touching the engine, and so does a failed parse, so the
   * result alone cannot tell the two apart.
   */
  public final Object fromJsonString(Class clazz, String message) {
    StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
    Logger2.log("json");
    if (message != null) {
      try {
        long start = SystemClock.elapsedRealtime();
        Object result = mapper.engine.fromJsonString(clazz, message);
        mapper.elapsedTotal.getAndAdd(SystemClock.elapsedRealtime() - start);
        return result;
      } catch (JsonParsingException | NumberFormatException | StackOverflowError e) {
        // parse failures fall through to null
      }
    }
    return null;
  }

}
