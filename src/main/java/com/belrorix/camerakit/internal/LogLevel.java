/*
 * Four log levels declared in the order DEBUG, INFO, WARNING, ERROR, so ordinal and compareTo
 * follow that order.
 */
package com.belrorix.camerakit.internal;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
