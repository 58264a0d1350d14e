/*
 * Joins three strings in order; a null first argument throws NullPointerException from the
 * StringBuilder constructor, while a null second or third is appended as "null".
 */
package com.belrorix.camerakit.internal;

public abstract class StringConcat {
    public static String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }
}
