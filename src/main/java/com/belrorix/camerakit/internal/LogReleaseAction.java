/*
 * Ends an async log section at most once per token, using an AtomicInteger shared between callers
 * as the guard.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class LogReleaseAction extends LambdaBase implements Function3 {
    public final AtomicInteger cookie;
    public final int token;
    public final String tag;

    public LogReleaseAction(AtomicInteger cookie, int token, String tag) {
        this.cookie = cookie;
        this.token = token;
        this.tag = tag;
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        AtomicInteger cookie = this.cookie;
        Intrinsics2.checkNotNullExpressionValue((Object) cookie, "cookie");
        int token = this.token;
        String tag = this.tag;
        Intrinsics2.checkNotNullParameter((Object) tag, "tag");
        // Only a caller whose token still matches wins, and it sets the cookie to -1. Example:
        // cookie 5 and token 5 end the section and store -1; a repeat call sees -1 and does
        // nothing.
        if (cookie.compareAndSet(token, -1)) {
            Logger2.logger.endAsyncSection(tag, token);
        }

        return Unit.INSTANCE;
    }
}
