/*
 * Enumerates five argument value kinds: integer, float, string, long and byte buffer.
 */
package com.belrorix.camerakit.internal;

public enum ArgumentType {
    INTEGER,
    FLOAT,
    STRING,
    LONG,
    BYTE_BUFFER;

    ArgumentType() {
    }
}
