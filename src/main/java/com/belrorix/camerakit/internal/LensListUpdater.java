/*
 * Zero-argument function that gets the DefaultLensListUpdater from the lenses component's
 * provider, pushes an empty list to its lenses consumer, and returns Unit.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensListUpdater extends LambdaBase implements ValueProvider3 {
    public final LensesComponent holder;

    public LensListUpdater(LensesComponent lensesComponent) {
        super(0);
        this.holder = lensesComponent;
    }

    @Override
    public final Object invoke() {

        // holder must be a LensesComponentImpl, and the provider must yield a
        // DefaultLensListUpdater; otherwise the casts throw ClassCastException.
        DefaultLensListUpdater defaultLensListUpdater = (DefaultLensListUpdater) ((LensesComponentImpl) this.holder).lensListUpdaterProvider.get();
        Item[] itemList = new Item[0];

        List itemArrayList = ArrayUtilsKt2.toArrayList(itemList);

        itemArrayList.toString();

        defaultLensListUpdater.lenses.accept(itemArrayList);

        return Unit.INSTANCE;
    }
}
