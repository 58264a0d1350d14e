/*
 * Holds a URL and a body read from a RequestBuilder; the body is built once, in the constructor,
 * and toString shows only the URL.
 */
package com.belrorix.camerakit.internal;

public final class HttpRequest {
    public final RequestUrl url;
    public final RequestBody body;

    public HttpRequest(RequestBuilder builder) {
        this.url = RequestBuilder.getUrl(builder);
        this.body = RequestBuilder.getBodyBuilder(builder).build();
    }

    @Override
    public final String toString() {
        return "Request{url=" + this.url + "}";
    }
}
