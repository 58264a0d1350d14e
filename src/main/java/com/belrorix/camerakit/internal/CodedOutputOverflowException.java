/*
 * IOException raised when writing into a fixed-size byte array runs past its end, wrapping the
 * IndexOutOfBoundsException. The second constructor appends a detail string after a colon.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class CodedOutputOverflowException extends IOException {
    public CodedOutputOverflowException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }

    public CodedOutputOverflowException(String str, IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + str, e);
    }
}
