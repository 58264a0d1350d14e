/*
 * Turns a RequestStream into a wo8. flatMapSingle maps each request through a ConditionalLoader
 * bound to the TextInputRequestHandler, and any tests the results with TypeCheckPredicate. invoke
 * casts its argument to RequestStream and calls transform.
 */
package com.belrorix.camerakit.internal;

public final class StreamTransformer extends LambdaBase implements ExtensionRegistryProvider {
    public final TextInputRequestHandler scheduler;

    public StreamTransformer(TextInputRequestHandler textInputRequestHandler) {
        super(1);
        this.scheduler = textInputRequestHandler;
    }

    /**
     * Static adapters that run an ExtensionRegistryProvider as a predicate or mapper and cast its
     * result; a null predicate result throws NullPointerException when unboxed.
     */
    public static final boolean filterResult(ExtensionRegistryProvider predicate, Object obj) {
        NullChecks2.checkParameter(predicate, "");
        return (Boolean) predicate.invoke(obj);
    }

    public static final wo8 mapResult(ExtensionRegistryProvider mapper, Object obj) {
        NullChecks2.checkParameter(mapper, "");
        return (wo8) mapper.invoke(obj);
    }

    public final wo8 transform(RequestStream requestStream) {
        NullChecks2.checkValue(requestStream, "requestStream");
        ExtensionRegistryProvider conditionalLoader = new ConditionalLoader(this.scheduler);
        ExtensionRegistryProvider typeCheckPredicate = TypeCheckPredicate.INSTANCE;
        Observable2 mapped = requestStream.flatMapSingle(value -> mapResult(conditionalLoader, value));
        return mapped.any(value -> filterResult(typeCheckPredicate, value));
    }

    @Override
    public final Object invoke(Object obj) {
        return transform((RequestStream) obj);
    }
}
