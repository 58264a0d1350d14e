/*
 * Protobuf-lite message with a oneof shape (point or rectangle), an object type, a scope, a sort
 * order and a repeated list of label filters. dynamicMethod answers the runtime's requests for new
 * instances, builders, the field table, the shared default instance and a lazily created parser.
 * parseFrom decodes bytes against the default instance.
 */
package com.belrorix.camerakit.internal;

public final class ObjectFilterSpec extends ProtoMessageBase {

    public static final int LABEL_FILTERS_FIELD_NUMBER = 6;
    public static final int OBJECT_TYPE_FIELD_NUMBER = 3;

    public static final int POINT_FIELD_NUMBER = 1;
    public static final int RECT_FIELD_NUMBER = 2;
    public static final int SCOPE_FIELD_NUMBER = 4;
    public static final int SORT_FIELD_NUMBER = 5;

    private static final ObjectFilterSpec DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Holds whichever shape message is set; shapeCase_ records which one, with 0 meaning no shape
     * is set.
     */
    private Object shape_;
    private int shapeCase_ = 0;
    private int objectType_;
    private int scope_;
    private ProtoList labelFilters_ = ProtoMessageBase.emptyList();

    private SortOrder sort_;

    static {
        // The default instance is created and registered once at class load, before any parse or
        // builder can ask for it.
        ObjectFilterSpec defaultInstance = new ObjectFilterSpec();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ObjectFilterSpec.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ObjectFilterSpec();
            case NEW_BUILDER:
                return new ObjectFilterSpecBuilder();
            case BUILD_MESSAGE_INFO: {
                // Order matters to the field table: the oneof value and case come first with both
                // shape classes, then the scalar and sort fields, then the repeated field with its
                // element class.
                Object[] objects = {"shape_", "shapeCase_", PointShape.class, RectangleMessage.class, "objectType_", "scope_", "sort_",
                        "labelFilters_", LabelFilter.class};
                return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER, so racing threads end up sharing
                // one parser instance.
                if (parser == null) {
                    synchronized (ObjectFilterSpec.class) {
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
                // Reports initialized without checking any field; the matching set request below
                // is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ObjectFilterSpec parseFrom(byte[] bytes) {
        return (ObjectFilterSpec) ProtoMessageBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ObjectFilterSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared default as getDefaultInstance.
     */
    public static ObjectFilterSpec fallbackDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
