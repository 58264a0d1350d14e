/*
 * Builder that logs a debug line with its tag and "#build" each time a value is requested. It then
 * wraps itself and the inner builder's value in a TaggedAttachable.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.tracing.annotation.TraceMethod;

public final class TaggedBuilder implements ValueProvider2 {
    public final String tag;
    public final ValueProvider2 attachableBuilder;

    @TraceMethod
    public TaggedBuilder(String str, ValueProvider2 attachableBuilder) {
        NullChecks2.checkNotNullParameter(str, "tag");
        NullChecks2.checkNotNullParameter(attachableBuilder, "attachableBuilder");
        this.tag = str;
        this.attachableBuilder = attachableBuilder;
    }

    @Override 
    public final Object getValue() {
        Logger2.logger.d("LOOK:" + StringBuilders.join(new StringBuilder(), this.tag, "#build"));
        // The inner value must be a DiagnosticsAttachable, or the cast throws.
        return new TaggedAttachable(this, (DiagnosticsAttachable) this.attachableBuilder.getValue());
    }
}
