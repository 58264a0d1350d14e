/*
 * Zero-argument function that checks, on every call, whether the held file exists and returns the
 * result as a Boolean.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileExistsCondition extends Lambda implements Function0 {
    public final File file;

    public FileExistsCondition(File file) {
        super(0);
        this.file = file;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object invoke() {
        return Boolean.valueOf(this.file.exists());
    }
}
