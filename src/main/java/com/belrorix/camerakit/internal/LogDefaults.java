package com.belrorix.camerakit.internal;

public abstract class LogDefaults {
    public static LoggedTask withDefaultLogType(LoggedTask task, String str, int i) {
        // Bit 4 of i supplies LogType.DALMENIX, and the task is returned as is.
        if ((i & 4) != 0) {
            Intrinsics2.checkNotNullParameter(LogType.DALMENIX, "logType");
        }
        return task;
    }
}
