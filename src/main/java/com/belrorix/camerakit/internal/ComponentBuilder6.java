/*
 * Builder that requires both inputSource and scheduler to be set, failing through Preconditions2
 * otherwise, then creates a ComponentImpl from them.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder6 extends ComponentBuilderBase {
    public ComponentModule inputSource;
    public Observable2 scheduler;

    @Override
    public final Object get() {
        Preconditions2.checkNotNull(this.inputSource, ComponentModule.class);
        Preconditions2.checkNotNull(this.scheduler, Observable2.class);
        return new ComponentImpl(this.inputSource, this.scheduler);
    }
}
