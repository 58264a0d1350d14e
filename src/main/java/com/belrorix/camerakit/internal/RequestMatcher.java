/*
 * Tells whether a request is a GET for exactly the given URL.
 */
package com.belrorix.camerakit.internal;

public abstract class RequestMatcher {
    public static final boolean isGetRequestFor(HttpRequest request, String url) {
        return Intrinsics2.areEqual(url, request.url) && Intrinsics2.areEqual(request.method, "GET");
    }
}
