/*
 * Protobuf lite message holding a repeated documents field of Document entries (field 1) and a
 * disabled flag (field 2). A single default instance is created and registered when the class
 * loads. g answers the runtime's requests for new instances, builders, schema info, the default
 * instance and a parser.
 */
package com.belrorix.camerakit.internal;

public final class DocumentsMessage extends GeneratedMessageLite {
    public static final int DISABLED_FIELD_NUMBER = 2;
    public static final int DOCUMENTS_FIELD_NUMBER = 1;
    private static final DocumentsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private boolean disabled_;
    /**
     * Starts as the shared empty protobuf list, so getDocuments on a new message returns an empty
     * list.
     */
    private ProtoList documents_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DocumentsMessage documentsMessage = new DocumentsMessage();
        DEFAULT_INSTANCE = documentsMessage;
        GeneratedMessageLite.registerDefaultInstance(DocumentsMessage.class, documentsMessage);
    }

    public static DocumentsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DocumentsMessage parseFrom(byte[] bytes) {
        return (DocumentsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object g(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentsMessage();
            case NEW_BUILDER:
                return new DocumentsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in schema order, and Document.class gives the element
                // type of the repeated documents_ field.
                Object[] objArr = {"documents_", Document.class, "disabled_"};
                DocumentsMessage documentsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(documentsMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created lazily with double-checked locking. PARSER is volatile, so
                // other threads see a fully built parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DocumentsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request below is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean getDisabled() {
        return this.disabled_;
    }

    public final ProtoList getDocuments() {
        return this.documents_;
    }
}
