/*
 * Predicate over component holders that returns Boolean true only when the holder is a
 * HostComponent whose host is listed in the settings' allowedHosts.
 */
package com.belrorix.camerakit.internal;

public final class AllowedTypeFilter extends LambdaBase implements Function3 {
    public final FilterConfig settings;

    @Override
    public final Object invoke(Object obj) {
        ComponentHolder2 holder = (ComponentHolder2) obj;
        Intrinsics2.checkNotNullParameter(holder, "it");
        return Boolean.valueOf((holder instanceof HostComponent) && this.settings.allowedHosts.contains(holder.host));
    }

    public AllowedTypeFilter(FilterConfig settings) {
        super(1);
        this.settings = settings;
    }
}
