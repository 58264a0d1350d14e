/*
 * Joins a prefix, the class's toString and a character, so concat("x ", String.class, ')') gives
 * "x class java.lang.String)".
 */
package com.belrorix.camerakit.internal;

public abstract class StringConcatUtil {
    public static String concat(String str, Class cls, char c) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(cls);
        sb.append(c);
        return sb.toString();
    }
}
