/*
 * Contract for handling a request through an interceptor chain and returning a network response.
 * It may throw IOException.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public interface RequestInterceptor {
    public static final InterceptorDefaults defaultInstance = new InterceptorDefaults();

    NetworkResponse intercept(InterceptorChain chain) throws IOException;
}
