/*
 * Five log levels sharing one LogConfig constant.
 */
package com.belrorix.camerakit.internal;

public enum LogLevel2 {
    ERROR, WARNING, INFO, DEBUG, USER;

    public static final LogConfig CONFIG = new LogConfig();

    LogLevel2() {
    }

}
