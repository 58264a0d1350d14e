/*
 * Maps a censored-prompt flag to a stream. When the flag is true, each lens core result from the
 * session is expanded through CensoredResultFunction; when it is false, the shared empty host is
 * returned. invoke is the untyped entry point and casts its argument to Boolean.
 */
package com.belrorix.camerakit.internal;

public final class CensoredPromptLensFilter extends LambdaBase implements UnaryFunction {
    public final LensCoreSession session;

    public static final StreamSource applyFunction(UnaryFunction function, Object o) {
        Checks.checkParameter(function, "");
        return (StreamSource) function.invoke(o);
    }

    public final StreamSource observeResults(Boolean enabled) {
        Checks.checkExpression(enabled, "censoredPromptEnabled");
        FeatureHost host;
        if (enabled) {
            // The session's current results value is read once per call and is not re-read while
            // the returned stream is in use.
            Object value = this.session.lensCoreResults.getValue();
            Checks.checkExpression(value, "<get-lensCoreResults>(...)");
            FeatureHost results = (FeatureHost) value;
            UnaryFunction resultFunction = new CensoredResultFunction(this.session);
            host = results.flatMap(item -> applyFunction(resultFunction, item));
        } else {
            host = EmptyFeatureHost.INSTANCE;
        }
        return host;
    }

    public CensoredPromptLensFilter(LensCoreSession session) {
        super(1);
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        return observeResults((Boolean) obj);
    }
}
