package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * Its tag is always "DefaultLensCore".
 */
public final class LogConsumer implements Consumer2 {

    public final String tag;

    @Override
    public final void accept(Object t) {
        String tag = this.tag;
        Objects.toString(t);
        Intrinsics2.checkNotNull(tag, "tag");
    }

    public LogConsumer() {
        this.tag = "DefaultLensCore";
    }
}
