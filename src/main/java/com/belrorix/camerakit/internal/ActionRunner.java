/*
 * StateBinder that binds a ViewState by running its pending request.
 */
package com.belrorix.camerakit.internal;

public final class ActionRunner implements StateBinder {

    @Override
    public final void bind(ViewState viewState) {
        viewState.pendingRequest.run();
    }
}
