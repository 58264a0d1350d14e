/*
 * When run, writes the stored integer under the stored name through putInt on Logger2.logger.
 */
package com.belrorix.camerakit.internal;

public final class IntSettingTask implements Task {
    public final String name;
    public final Integer value;

    public IntSettingTask(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final void run() {
        Logger2.logger.putInt(this.name,
           ((Number) this.value).intValue());
    }
}
