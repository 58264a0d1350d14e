/*
 * Computes a major version number once, when the class loads, from the java.version system
 * property, and answers threshold checks against it. If neither parse below yields a number, the
 * version falls back to 6.
 */
package com.belrorix.camerakit.internal;

public abstract class AndroidApiLevel {

    public static final int VERSION;

    static {
        String property = System.getProperty("java.version");
        int i = 0;
        int version;
        try {
            String[] split = property.split("\\.");
            version = Integer.parseInt(split[0]);
            // Old-style strings put the major number second, so "1.8.0_292" splits into 1 and 8
            // and gives 8.
            if (version == 1 && split.length > 1) {
                version = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            version = -1;
        }
        // Fall back to the leading digits of the version string
        if (version == -1) {
            // For example, "17-ea" fails the split parse, but its leading digits give 17. With no
            // leading digits, this parse also fails and version stays -1.
            try {
                StringBuilder sb = new StringBuilder();
                while (true) {
                    if (i < property.length()) {
                        char charAt = property.charAt(i);
                        if (!Character.isDigit(charAt)) {
                            break;
                        }
                        sb.append(charAt);
                        i++;
                    } else {
                        break;
                    }
                }
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException e) {
            }
        }
        VERSION = version == -1 ? 6 : version;
    }

    public static boolean isAtLeastGingerbread() {
        // With VERSION 8 this returns false; with 9 or above it returns true.
        return VERSION >= 9;
    }
}
