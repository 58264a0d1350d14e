package com.belrorix.camerakit.internal;

/**
 * Four log categories, declared from unknown through info and warning to error.
 */
public enum LogCategory {
    CT_UNKNOWN,
    CT_INFO,
    CT_WARNING,
    CT_ERROR;
}
