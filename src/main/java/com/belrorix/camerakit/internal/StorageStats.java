/*
 * Protobuf-lite message holding a string tag and two long byte counts, total and available, under
 * field numbers 1, 2 and 3. A default instance is created and registered when the class loads. g
 * answers the runtime's method requests: new instances, a DefaultLensConfig builder, the field
 * info, the default instance and a parser created on first use. The static setters write fields
 * directly on the message they are given, while the instance getters only read.
 */
package com.belrorix.camerakit.internal;

public final class StorageStats extends GeneratedMessageLite {
    public static final int AVAILABLE_BYTES_FIELD_NUMBER = 3;
    private static final StorageStats DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int TOTAL_BYTES_FIELD_NUMBER = 2;
    private long availableBytes_;
    private long totalBytes_;
    /**
     * tag_ starts out non-null, and setTag's getClass calls reject a null message or string with
     * NullPointerException.
     */
    private String tag_ = "";


    public StorageStats() {
    }

    static {
        StorageStats storageStats = new StorageStats();
        DEFAULT_INSTANCE = storageStats;
        GeneratedMessageLite.registerDefaultInstance(StorageStats.class, storageStats);
    }

    @Override
    public final Object g(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StorageStats();
            case NEW_BUILDER:
                return new DefaultLensConfig();
            case BUILD_MESSAGE_INFO:
                // Names the three fields, in order, for the runtime to bind to this message's
                // schema.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"tag_", "totalBytes_", "availableBytes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read without the lock, then
                // checked again under the class lock, so concurrent first calls create only one
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StorageStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceParser jsonParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = jsonParser;
                            parser = jsonParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1, and the matching set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final long getAvailableBytes() {
        return this.availableBytes_;
    }

    public final long getTotalBytes() {
        return this.totalBytes_;
    }


    public static StorageStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultLensConfig newBuilder() {
        GeneratedMessageLite messageLite = DEFAULT_INSTANCE;
        // m() on the default instance creates the builder, which is cast to DefaultLensConfig.
        Object builder = messageLite.m();
        return (DefaultLensConfig) builder;
    }

    public final String getTag() {
        return this.tag_;
    }

    public static void setTag(StorageStats messageLite, String string) {
        messageLite.getClass();
        string.getClass();
        messageLite.tag_ = string;
    }

    public static void setTotalBytes(StorageStats messageLite, long j) {
        messageLite.totalBytes_ = j;
    }

    public static void setAvailableBytes(StorageStats messageLite, long j) {
        messageLite.availableBytes_ = j;
    }

    public static StorageStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
