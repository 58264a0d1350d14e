/*
 * Ends an asynchronous log section for the tag at most once. The cookie is swapped from the stored
 * value to -1, and only the compare-and-set that succeeds calls endAsyncSection. If the cookie no
 * longer holds that value, for example because a prior call already set it to -1, nothing is
 * logged. It always returns Unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CookieLogAction extends LambdaBase implements Function3 {
    public final AtomicInteger cookie;
    public final int value;
    public final String tag;

    public CookieLogAction(AtomicInteger atomicInteger, int i, String str) {
        super(1);
        this.cookie = atomicInteger;
        this.value = i;
        this.tag = str;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        AtomicInteger atomicInteger = this.cookie;
        Intrinsics2.checkNotNullExpressionValue(atomicInteger, "cookie");
        int i = this.value;
        String str = this.tag;
        Intrinsics2.checkNotNullParameter(str, "tag");
        if (atomicInteger.compareAndSet(i, -1)) {
            Logger2.logger.endAsyncSection(str, i);
        }
        return Unit.INSTANCE;
    }
}
