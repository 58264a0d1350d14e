/*
 * Callback that takes a Disposable2, reads the owner's name and the size of the items list, and
 * returns Unit.INSTANCE. The argument is cast to Disposable2, so any other type throws
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ListSizeRecorder extends LambdaBase implements Function3 {
    public final NamedComponent owner;
    public final ArrayList items;

    public ListSizeRecorder(NamedComponent owner, ArrayList items) {
        super(1);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object name) {
        Disposable2 disposable = (Disposable2) name;
        String name2 = owner.name;
        items.size();
        return Unit.INSTANCE;
    }
}
