/*
 * Message class holding a single BatchEventList field, with one shared default instance created
 * and registered when the class loads. Builders come from that default instance's createBuilder.
 * The dispatch method g is the one place that hands out new instances, builders, schema info, the
 * default instance and a parser. The parser is created lazily and then shared.
 */
package com.belrorix.camerakit.internal;

public final class BatchEventsRequest extends GeneratedMessageLite {
    public static final int BATCH_EVENTS_FIELD_NUMBER = 1;
    /**
     * The single default object, created and registered in the static block. getDefaultInstance,
     * newDefault and g's GET_DEFAULT_INSTANCE case all return this same object.
     */
    private static final BatchEventsRequest DEFAULT_INSTANCE;
    /**
     * Written at most once inside g's locked block; volatile so the unsynchronized first read
     * there sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private BatchEventList batchEvents_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BatchEventsRequest.class, DEFAULT_INSTANCE = new BatchEventsRequest());
    }

    public BatchEventsRequest() {
        super();
    }

    public static void setBatchEvents(final BatchEventsRequest batchEventsRequest, final BatchEventList batchEvents_) {
        // getClass() acts as a null check on the target message. The batchEvents_ value itself is
        // not checked and is stored as given, null included.
        batchEventsRequest.getClass();
        batchEventsRequest.batchEvents_ = batchEvents_;
    }

    public static BatchEventsRequest getDefaultInstance() {
        return BatchEventsRequest.DEFAULT_INSTANCE;
    }

    public static BatchEventsRequest newDefault() {
        return BatchEventsRequest.DEFAULT_INSTANCE;
    }

    public static BatchEventsBuilder newBuilder() {
        // The cast relies on createBuilder returning a BatchEventsBuilder, the type g's
        // NEW_BUILDER case creates.
        return (BatchEventsBuilder) BatchEventsRequest.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object g(final MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new BatchEventsRequest();
            }
            case NEW_BUILDER: {
                return new BatchEventsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // The object array names the field batchEvents_ as a string, so it must stay in
                // step with the field's declared name.
                return new RawMessageInfo(BatchEventsRequest.DEFAULT_INSTANCE, "", new Object[]{"batchEvents_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return BatchEventsRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = BatchEventsRequest.PARSER;
                // Double-checked locking. The unlocked read is the fast path, and the second read
                // under the class lock stops two racing threads from each creating and publishing
                // a parser.
                if (parser == null) {
                    synchronized (BatchEventsRequest.class) {
                        parser = BatchEventsRequest.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(BatchEventsRequest.DEFAULT_INSTANCE);
                            BatchEventsRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Initialization is always reported as byte 1, and the matching set request below
                // does nothing and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
