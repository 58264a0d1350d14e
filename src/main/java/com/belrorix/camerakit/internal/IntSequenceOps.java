/*
 * Interface for an int sequence that offers element access, sizing, prefix sums, and derived or
 * copied sequences.
 */
package com.belrorix.camerakit.internal;

public interface IntSequenceOps {
    int capacity();

    int last();

    IntSequenceOps skip(int start);

    IntSequenceOps copy();

    IntSequenceOps limit(int max);

    int prefixSum(int i);

    int size();

    int get(int i);
}
