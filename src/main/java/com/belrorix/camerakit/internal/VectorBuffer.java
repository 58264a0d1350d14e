/*
 * Mutable holder for one Vector reference, which is null until assigned.
 */
package com.belrorix.camerakit.internal;

import java.util.Vector;

public final class VectorBuffer {
    public Vector items;
}
