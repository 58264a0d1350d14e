/*
 * Binder that writes its fixed string into the view state's pending request each time bind is
 * called.
 */
package com.belrorix.camerakit.internal;

public final class StringPropertyWriter implements Binder {
    public final String value;

    public StringPropertyWriter(String str) {
        this.value = str;
    }

    @Override // com.belrorix.camerakit.internal.Binder
    public final void bind(ViewState merger) {
        merger.pendingRequest.write(this.value);
    }
}
