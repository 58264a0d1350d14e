/*
 * Protocol buffer lite message holding a key, a map of byte values, two key-encryption flags and
 * an encryption scheme number. The protobuf runtime drives it through dynamicMethod, which creates
 * instances and builders, supplies the field layout and hands out one shared parser. The static
 * block registers the default instance so the runtime can find it by class.
 */
package com.belrorix.camerakit.internal;

public final class EncryptionMetadata extends GeneratedMessageLite {
    /**
     * Wire field numbers; changing them breaks reading data serialized with the old numbers.
     */
    public static final int ENCRYPTION_SCHEME_FIELD_NUMBER = 5;
    public static final int IS_KEY_E2E_ENCRYPTED_FIELD_NUMBER = 4;
    public static final int IS_KEY_SERVER_ENCRYPTED_FIELD_NUMBER = 3;
    public static final int IV_STORE_FIELD_NUMBER = 2;
    public static final int KEY_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final EncryptionMetadata DEFAULT_INSTANCE = new EncryptionMetadata();
    private int encryptionScheme_;
    private boolean isKeyE2EEncrypted_;
    private boolean isKeyServerEncrypted_;
    /**
     * Fields start as an empty map and empty bytes, so a default message never holds null here.
     */
    private ImmutableBytesMap ivStore_ = ImmutableBytesMap.emptyMap();
    private ByteString key_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(EncryptionMetadata.class, DEFAULT_INSTANCE);
    }

    public static EncryptionMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EncryptionMetadata();
            case NEW_BUILDER:
                return new EncryptionMetadataBuilder();
            case BUILD_MESSAGE_INFO: {
                // The runtime locates fields by these names, so they must match the private field
                // names above.
                Object[] objArr = {"key_", "ivStore_", StringBytesField.FIELD_DESCRIPTOR, "isKeyServerEncrypted_", "", "encryptionScheme_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // re-read inside it, so only one parser is created even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptionMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as already initialized, so no required-field check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
