package com.belrorix.camerakit.internal;

import java.io.File;

/**
 * Reports whether the file exists, checked again on every call, boxed as Boolean.
 */
public final class FileExistsCondition extends LambdaBase implements ValueProvider3 {
    public final File file;

    public FileExistsCondition(File file) {
        super(0);
        this.file = file;
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object exists() {
        return Boolean.valueOf(this.file.exists());
    }
}
