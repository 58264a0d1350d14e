/*
 * Parses a status code from the first three bytes, each read as an ASCII digit, so "404" gives
 * 4*100 + 0*10 + 4 = 404. Any further bytes are ignored. Input shorter than three bytes throws
 * NumberFormatException, and serialize throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class StatusCodeParser implements LensSessionHandle {
    @Override
    public final Object parse(byte[] bArr) {
        if (bArr.length >= 3) {
            return Integer.valueOf((bArr[2] - 48) + ((bArr[1] - 48) * 10) + ((bArr[0] - 48) * 100));
        }
        throw new NumberFormatException("Malformed status code ".concat(new String(bArr, CharsetHolder.DEFAULT)));
    }

    @Override
    public final byte[] serialize(Serializable serializable) {
        Integer value = (Integer) serializable;
        throw new UnsupportedOperationException();
    }
}
