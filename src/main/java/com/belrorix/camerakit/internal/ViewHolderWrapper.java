/*
 * Thin subclass that passes its view and 0 to AbstractSourceBase.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewHolderWrapper extends AbstractSourceBase {
    public ViewHolderWrapper(View view) {
        super(view, 0);
    }
}
