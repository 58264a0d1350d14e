/*
 * Consumer with the fixed tag "DefaultLensCore"; accept renders the value with Objects.toString,
 * which tolerates null, and requires the tag to be non-null.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LogConsumer implements Consumer {

    public final String tag;

    @Override
    public final void accept(Object t) {
        String tag = this.tag;
        Objects.toString(t);
        Intrinsics.checkNotNull(tag, "tag");
    }

    public LogConsumer() {
        this.tag = "DefaultLensCore";
    }
}
