/*
 * Looks up a view by id in the owner's view each time it is invoked and returns it as a ViewGroup.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

public final class ViewGroupFinder extends LambdaBase implements ValueProvider3 {
    public final ViewTransitioner owner;
    public final int viewId;

    public ViewGroupFinder(ViewTransitioner owner, int viewId) {
        super(0);
        this.owner = owner;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        // findViewById returns null when no view has the id; a match that is not a ViewGroup
        // throws ClassCastException.
        return (ViewGroup) this.owner.view.findViewById(this.viewId);
    }
}
