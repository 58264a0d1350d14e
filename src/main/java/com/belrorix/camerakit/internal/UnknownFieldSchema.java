/*
 * Schema for the unknown-field part of protobuf-lite messages, built from a fields helper, an
 * unknown-field listener and a default instance. Sizing, hashing and equality all work on the
 * message's UnknownFieldSet, and mergeUnknown delegates to UnknownFieldsMerger.
 */
package com.belrorix.camerakit.internal;

public final class UnknownFieldSchema implements FieldSchema {
    public final FieldsHelper fieldsHelper;
    public final UnknownFieldListener listener;
    public final DefaultInstance cgFactory;

    @Override
    public GeneratedMessageLite newMessage() {
        DefaultInstance cg = cgFactory;
        boolean isLite = cg instanceof GeneratedMessageLite;
        GeneratedMessageLite message = (GeneratedMessageLite) cg;
        // A lite default instance yields a new mutable instance directly; otherwise a builder is
        // requested and its instance is returned.
        if (isLite) {
            return message.newMutableInstance();
        }
        ProtoBuilder en = (ProtoBuilder) message.dynamicMethod(MethodToInvoke.NEW_BUILDER);
        // A builder instance that is still mutable is frozen through the registered schema and
        // marked immutable before it is returned.
        if (en.instance.isMutable()) {
            // finish the partially built message before handing it out
            GeneratedMessageLite lite2 = en.instance;
            lite2.getClass();
            Schema schemaFor = SchemaRegistry.INSTANCE.schemaFor(lite2.getClass());
            schemaFor.makeImmutable(lite2);
            lite2.markImmutable();
        }
        return en.instance;
    }

    @Override
    public boolean isInitialized(Object obj) {
        listener.getClass();
        MessageCasts.check(obj);
        throw null;
    }

    @Override
    public int getSerializedSize(Object obj) {
        UnknownFieldSet unknownFields = ((GeneratedMessageLite) obj).unknownFields;
        int size = unknownFields.memoizedSerializedSize;
        // -1 means the size has not been computed yet; the result is cached in
        // memoizedSerializedSize, so later calls skip the loop.
        if (size == -1) {
            size = 0;
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                // Shifting right by 3 drops the wire-type bits of the protobuf tag, leaving the
                // field number.
                int i6 = unknownFields.tags[i2] >>> 3;
                FieldValue value = (FieldValue) unknownFields.objects[i2];
                // For each entry, adds its value as a message in field 3, its field number as a
                // uint32 in field 2 and two field-1 tags: messageSize(3, v) + uint32Size(2, n) + 2
                // * tagSize(1).
                size = size + CodedSizes.messageSize(3, value) + CodedSizes.uint32Size(2, i6) + (CodedSizes.tagSize(1) * 2);
            }
            unknownFields.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public void writeTo(Object obj, Writer hd) {
        listener.getClass();
        MessageCasts.check(obj);
        throw null;
    }

    @Override
    public int computeHash(Object obj) {
        // Hashing and equality defer to UnknownFieldSet, so they consider only unknown fields.
        return ((GeneratedMessageLite) obj).unknownFields.hashCode();
    }

    @Override
    public boolean unknownFieldsEqual(Object obj, Object obj2) {
        return ((GeneratedMessageLite) obj).unknownFields.equals(((GeneratedMessageLite) obj2).unknownFields);
    }

    public UnknownFieldSchema(FieldsHelper ss, UnknownFieldListener listener, DefaultInstance cg) {
        this.fieldsHelper = ss;
        // getClass throws NullPointerException here when the listener is null, so a null listener
        // fails at construction.
        listener.getClass();
        this.listener = listener;
        this.cgFactory = cg;
    }

    @Override
    public void mergeFrom(Object obj, Reader t, ExtensionRegistryLite en) {
        FieldsHelper ss = this.fieldsHelper;
        UnknownFieldListener trst = this.listener;
        ss.getClass();
        FieldsHelper.validate(obj);
        trst.getClass();
        MessageCasts.check(obj);
        throw null;
    }

    @Override
    public void parseFrom(Object obj, byte[] bArr, int i, int i2, ParserOptions gw) {
        GeneratedMessageLite mVar = (GeneratedMessageLite) obj;
        // The shared EMPTY set must not be written to, so a message still using it gets its own
        // mutable set with room for eight entries.
        if (mVar.unknownFields == UnknownFieldSet.EMPTY) {
            mVar.unknownFields = new UnknownFieldSet(0, new int[8], new Object[8], true);
        }
        MessageCasts.check(obj);
        throw null;
    }

    @Override
    public void makeImmutable(Object obj) {
        fieldsHelper.getClass();
        FieldsHelper.makeImmutableFields(obj);
        listener.getClass();
        MessageCasts.check(obj);
        throw null;
    }

    @Override
    public void mergeUnknown(Object obj, Object obj2) {
        UnknownFieldsMerger.merge(fieldsHelper, obj, obj2);
    }

}
