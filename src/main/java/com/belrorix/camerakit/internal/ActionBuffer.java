/*
 * Holds one list, created empty and final, that callers fill directly.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ActionBuffer {
    public final ArrayList items;

    public ActionBuffer() {
        this.items = new ArrayList();
    }
}
