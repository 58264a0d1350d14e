/*
 * Turns a UriRequest into a stream of responses. handleRequest builds a RequestConfig only when
 * the request id maps to a NonBlankString. It then parses the URI, requires a host, and picks the
 * first registered handler whose matcher accepts the config. That matcher's responses are merged
 * with matching web-source decorators. Problems before or during matching return a single
 * ErrorResponse or UnhandledResponse rather than throwing, and a missing id yields the empty host.
 * The static helpers adapt ExtensionRegistryProvider functions to the consumer and predicate
 * lambdas that the stream operators take.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.UriRequest;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public final class UriRequestHandler extends LambdaBase implements ExtensionRegistryProvider {
    public final HostRegistry hostRegistry;

    /**
     * Consumer adapter: invokes the function and drops its return value.
     */
    public static final void acceptResponse(ExtensionRegistryProvider $tmp0, Object value) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Predicate adapter: the function's result is cast to Boolean and unboxed, so a null result
     * throws NullPointerException and a non-Boolean one throws ClassCastException.
     */
    public static final boolean testResponse(ExtensionRegistryProvider $tmp0, Object value) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(value);
    }

    public static final boolean testDecorator(ExtensionRegistryProvider $tmp0, Object value) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(value);
    }

    public static final void acceptDecorator(ExtensionRegistryProvider $tmp0, Object value) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final boolean testCompletion(ExtensionRegistryProvider $tmp0, Object value) {
        NullChecks2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(value);
    }

    public final FeatureHost handleRequest(UriRequest request) {
        NullChecks2.checkNotNullExpressionValue(request, "uriRequest");
        // The id goes through NullableValueMapper, and only a NonBlankString result counts; any
        // other mapped value leads to the empty host below.
        AbstractBase4 mappedId = NullableValueMapper.map(request.getId());
        boolean isNonBlank = mappedId instanceof NonBlankString;
        Object found = null;
        NonBlankString id;
        if (isNonBlank) {
            id = (NonBlankString) mappedId;
        } else {
            id = null;
        }
        RequestConfig config;
        // Each required field passes a null check as it is read, and the config is built with
        // false as its last argument.
        if (id != null) {
            AbstractBase4 lensId = NullableValueMapper.map(request.getLensId());
            String uri = request.getUri();
            NullChecks2.checkNotNullExpressionValue(uri, "uri");
            byte[] data = request.getData();
            NullChecks2.checkNotNullExpressionValue(data, "data");
            String method = request.getMethod();
            NullChecks2.checkNotNullExpressionValue(method, "method");
            String contentType = request.getContentType();
            NullChecks2.checkNotNullExpressionValue(contentType, "contentType");
            Map<String, String> metadata = request.getMetadata();
            NullChecks2.checkNotNullExpressionValue(metadata, "metadata");
            boolean unary = request.isUnary();
            config = new RequestConfig(id, lensId, uri, data, method, contentType, metadata, unary, false);
        } else {
            config = null;
        }
        // Without a usable id there is nothing to route, so the shared empty host is returned.
        if (config == null) {
            return EmptyHost.INSTANCE;
        }
        URI uri;
        // A URI that fails to parse becomes a single ErrorResponse naming the raw string, with an
        // empty body, default format and empty trailing string.
        try {
            String address = config.uri;
            uri = new URI(address);
        } catch (URISyntaxException e) {
            String message = StringAppender.appendChar(new StringBuilder("Exception occurred while constructing URI from "), config.uri, '"');
            byte[] body = EmptyBytes.EMPTY;
            ResponseFormat format = ResponseFormat.DEFAULT;
            return FeatureHost.just(new ErrorResponse(config, message, body, format, ""));
        }
        // A string can parse yet have no host, as with a relative path such as lens/data; such
        // requests also get an ErrorResponse, naming the raw path.
        if (uri.getHost() == null) {
            String message = "URI has malformed hostname: " + uri.getRawPath();
            byte[] body = EmptyBytes.EMPTY;
            ResponseFormat format = ResponseFormat.DEFAULT;
            return FeatureHost.just(new ErrorResponse(config, message, body, format, ""));
        }
        // Handlers are tried in registry order, and the first matcher that accepts the config
        // wins; later handlers are not consulted.
        for (Object candidate : this.hostRegistry.handlers) {
            Object current;
            Object matched = current = candidate;
            if (((RequestMatcher) current).matches(config)) {
                found = matched;
                break;
            }
        }
        RequestMatcher matcher = (RequestMatcher) found;
        // No accepting handler yields one UnhandledResponse with an empty body and default format.
        if (matcher == null) {
            byte[] body = EmptyBytes.EMPTY;
            ResponseFormat format = ResponseFormat.DEFAULT;
            return FeatureHost.just(new UnhandledResponse(config, body, format, ""));
        }
        // responses() is called twice. The first stream is emitted as is. The second runs
        // MatcherRequestAction on each value and passes through ignoreElements before both are
        // merged.
        FeatureHost responses = matcher.responses();
        FeatureHost sideResponses = matcher.responses();
        ExtensionRegistryProvider requestAction = new MatcherRequestAction(matcher, config);
        FeatureHost merged = FeatureHost.merge(responses, SourceAdapters.ignoreElements(sideResponses.doOnNext(value -> acceptResponse(requestAction, value))));
        ExtensionRegistryProvider requestFilter = new RequestFilter(config);
        // Merged values are kept only where RequestFilter, built from this config, accepts them.
        FeatureHost filtered = merged.filter(value -> testResponse(requestFilter, value));
        FeatureHost decorators = this.hostRegistry.webSourceDecorators;
        ExtensionRegistryProvider decoratorFilter = new DecoratorFilter(config);
        // Decorators come from the registry's shared stream and are kept only where
        // DecoratorFilter for this config accepts them. DecoratorAction then runs on each of their
        // events before they join the responses.
        FeatureHost matchingDecorators = decorators.filter(value -> testDecorator(decoratorFilter, value));
        ExtensionRegistryProvider decoratorAction = new DecoratorAction(matcher, config);
        FeatureHost combined = filtered.mergeWith(matchingDecorators.doOnEach(value -> acceptDecorator(decoratorAction, value)));
        ExtensionRegistryProvider completion = IdentityFunction.INSTANCE;
        // takeUntil stops the combined stream at the first value for which IdentityFunction
        // returns true.
        ViewPresenter presenter = combined.takeUntil(value -> testCompletion(completion, value));
        // Unary requests get their stream wrapped in a SourceWrapper; streaming requests return
        // the presenter directly.
        return config.unary ? new SourceWrapper(presenter) : presenter;
    }

    public UriRequestHandler(HostRegistry hostRegistry) {
        super(1);
        this.hostRegistry = hostRegistry;
    }

    @Override
    public final Object invoke(Object request) {
        // The argument is cast to UriRequest, so any other type fails with ClassCastException.
        return handleRequest((UriRequest) request);
    }
}
