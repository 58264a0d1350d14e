/*
 * A random-access List that can be asked for a version with a given capacity.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList withCapacity(int capacity);
}
