/*
 * Abstract base that gives each subclass instance its own mutable, publicly reachable item list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public abstract class ItemListHolder {

    public final ArrayList items = new ArrayList<>();
}
