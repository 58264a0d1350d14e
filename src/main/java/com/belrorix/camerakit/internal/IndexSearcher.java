/*
 * Contract for finding a position within a character sequence, plus a size.
 */
package com.belrorix.camerakit.internal;

public interface IndexSearcher {
    int indexOf(mp6 bucket, CharSequence charSequence, int i);

    int size();
}
