/*
 * A process-wide singleton that builds one Schema per message class and caches it in a
 * ConcurrentHashMap. On a cache miss it checks that the class kind is acceptable and fetches the
 * class's message info from the factory. It then either wraps the default instance or chooses
 * components by lite versus full runtime and by proto2 versus other syntax to build a full schema.
 * The result is published with putIfAbsent, so concurrent callers end up sharing the first stored
 * schema.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final SchemaFactory schemaFactory = new SchemaFactory();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();

    public final Schema schemaFor(Class cls) {
        Charset charset = ProtoInternal.CHARSET;
        // A null class fails here, before the cache lookup.
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        Schema schema = (Schema) this.schemaCache.get(cls);
        if (schema == null) {
            SchemaFactory factory = this.schemaFactory;
            Class generatedBase = RuntimeSupport.generatedMessageBase;
            // A class passes if it extends GeneratedMessageLite, if it extends
            // RuntimeSupport.generatedMessageBase, or if that base is null, in which case any
            // class passes.
            if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                Class messageBase = RuntimeSupport.generatedMessageBase;
                if (messageBase != null && !messageBase.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfoFor = factory.messageInfoFactory.messageInfoFor(cls);
            // Everything below reads the flags, syntax and default instance from this raw info.
            RawMessageInfo rawMessageInfo = (RawMessageInfo) messageInfoFor;
            // When the bit with value 2 is set in the flags, the schema wraps the default instance
            // instead of being built field by field.
            if ((rawMessageInfo.flags & 2) == 2) {
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    schema = new DefaultInstanceSchema(RuntimeSupport.liteMessageFactory, ExtensionSchemaSet.liteExtensionSchema, rawMessageInfo.defaultInstance);
                } else {
                    MessageFactoryType fullMessageFactory = RuntimeSupport.fullMessageFactory;
                    ExtensionSchemaType fullExtensionSchema = ExtensionSchemaSet.fullExtensionSchema;
                    // The full runtime path needs the full extension schema to be present,
                    // otherwise it throws IllegalStateException.
                    if (fullExtensionSchema == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new DefaultInstanceSchema(fullMessageFactory, fullExtensionSchema, rawMessageInfo.defaultInstance);
                }
            } else {
                NewInstanceFactoryType newInstanceFactory;
                MessageFactoryType messageFactory;
                ExtensionSchemaType extensionSchema;
                SetterFactory setterFactory;
                ExtensionFactoryType extensionFactory;
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    // Only proto2 messages get an extension schema; other syntaxes pass null.
                    if (rawMessageInfo.getSyntax() == Syntax.PROTO2) {
                        extensionFactory = ExtensionFactories.liteFactory;
                        newInstanceFactory = NewInstanceFactoryType.liteNewInstance;
                        messageFactory = RuntimeSupport.liteMessageFactory;
                        extensionSchema = ExtensionSchemaSet.liteExtensionSchema;
                    } else {
                        extensionFactory = ExtensionFactories.liteFactory;
                        newInstanceFactory = NewInstanceFactoryType.liteNewInstance;
                        messageFactory = RuntimeSupport.liteMessageFactory;
                        extensionSchema = null;
                    }
                    setterFactory = SetterFactories.liteSetter;
                    int[] emptyOffsets = MessageSchemaBuilder.EMPTY_INT_ARRAY;
                    if (!(messageInfoFor instanceof RawMessageInfo)) {
                        Failures.unexpectedType(messageInfoFor);
                        throw null;
                    }
                } else {
                    if (rawMessageInfo.getSyntax() == Syntax.PROTO2) {
                        extensionFactory = ExtensionFactories.fullFactory;
                        newInstanceFactory = NewInstanceFactoryType.fullNewInstance;
                        messageFactory = RuntimeSupport.fullMessageFactory;
                        extensionSchema = ExtensionSchemaSet.fullExtensionSchema;
                        if (extensionSchema == null) {
                            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                        }
                    } else {
                        extensionFactory = ExtensionFactories.fullFactory;
                        newInstanceFactory = NewInstanceFactoryType.fullNewInstance;
                        // Full messages that are not proto2 use the separate proto3 message
                        // factory.
                        messageFactory = RuntimeSupport.fullProto3MessageFactory;
                        extensionSchema = null;
                    }
                    setterFactory = SetterFactories.fullSetter;
                    int[] emptyOffsets = MessageSchemaBuilder.EMPTY_INT_ARRAY;
                    if (!(messageInfoFor instanceof RawMessageInfo)) {
                        Failures.unexpectedType(messageInfoFor);
                        throw null;
                    }
                }
                schema = MessageSchemaBuilder.newSchema(rawMessageInfo, extensionFactory, newInstanceFactory, messageFactory, extensionSchema, setterFactory);
            }
            // If two threads build a schema at the same time, the first one stored wins and the
            // other thread returns that stored copy.
            Schema existing = (Schema) this.schemaCache.putIfAbsent(cls, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return schema;
    }
}
