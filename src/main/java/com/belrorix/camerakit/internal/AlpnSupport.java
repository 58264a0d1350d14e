/*
 * Three-valued setting telling whether ALPN and NPN are both supported, only NPN, or neither.
 */
package com.belrorix.camerakit.internal;

public enum AlpnSupport {
    ALPN_AND_NPN, NPN, NONE
}
