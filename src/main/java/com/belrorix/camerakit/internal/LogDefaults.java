package com.belrorix.camerakit.internal;

public abstract class LogDefaults {
    public static LoggedTask withDefaultLogType(LoggedTask task, String str, int i) {
        // Bit 4 of i supplies LogType.DALMENIX, and the task is returned as is.
        Intrinsics2.checkNotNullParameter((i & 4) != 0 ? LogType.DALMENIX : null, "logType");
        return task;
    }
}
