/*
 * Turns a ViewGroup into the binding's observable for it. When the binding holds a
 * DisposableHolder, the stream is also passed through a GatedTransformer built from that holder
 * and InvertedFlagSupplier.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

public final class ViewGroupRxMapper extends LambdaBase implements Function3 {

    public final ViewParentBinding transformer;

    public ViewGroupRxMapper(ViewParentBinding binding) {
        super(1);
        this.transformer = binding;
    }

    @Override
    public final Object invoke(Object viewParent) {
        ViewGroup parent = (ViewGroup) viewParent;
        Observable2 observable;
        ViewParentBinding binding = this.transformer;
        Intrinsics2.checkNotNullExpressionValue(parent, "viewParent");

        observable = binding.observe(parent);

        DisposableHolder disposableHolder = binding.disposables;
        // A null holder leaves the stream ungated.
        if (disposableHolder == null) {
            return observable;
        }
        InvertedFlagSupplier supplier = InvertedFlagSupplier.INSTANCE;
        return observable.transform(new GatedTransformer(disposableHolder, supplier));
    }
}
