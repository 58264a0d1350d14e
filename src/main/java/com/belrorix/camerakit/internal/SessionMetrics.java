/*
 * Protobuf lite message that wraps one metrics field, with a default instance created and
 * registered in the static block and a parser created on first request. setMetrics writes the
 * field directly on the instance it is given, and newBuilder starts a builder from the default
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class SessionMetrics extends LiteMessage
{
    public static final int METRICS_FIELD_NUMBER = 1;
    /**
     * volatile, so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final SessionMetrics DEFAULT_INSTANCE;
    private Metrics metrics_;
    
    public static void setMetrics(final SessionMetrics sessionMetrics, final Metrics metrics) {
        // getClass() throws NullPointerException for a null message before the field write.
        sessionMetrics.getClass();
        sessionMetrics.metrics_ = metrics;
    }
    
    public static SessionMetrics getDefaultInstance() {
        return SessionMetrics.DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the same object as getDefaultInstance.
     */
    public static SessionMetrics getEmptyInstance() {
        return SessionMetrics.DEFAULT_INSTANCE;
    }
    
    public static SessionMetricsBuilder newBuilder() {
        // The cast assumes createBuilder yields a SessionMetricsBuilder.
        return (SessionMetricsBuilder) SessionMetrics.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    public final Object dynamicMethod(final MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new SessionMetrics();
            }
            case NEW_BUILDER: {
                return new SessionMetricsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // The single field name corresponds to field number 1.
                final Object[] array = { "metrics_" };
                SessionMetrics sessionMetrics = SessionMetrics.DEFAULT_INSTANCE;

                return new MessageSchemaInfo(sessionMetrics, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return SessionMetrics.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = SessionMetrics.PARSER;
                if (parser == null) {
                    // The second read inside the lock keeps racing threads from each creating a
                    // parser.
                    synchronized (SessionMetrics.class) {
                        parser = SessionMetrics.PARSER;
                        if (parser == null) {
                            parser = (SessionMetrics.PARSER = new DefaultInstanceParser(SessionMetrics.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        // DEFAULT_INSTANCE is assigned inside this call, so it is set and registered in one step
        // while the class initializes.
        LiteMessage.registerDefaultInstance(SessionMetrics.class, DEFAULT_INSTANCE = new SessionMetrics());
    }
}
