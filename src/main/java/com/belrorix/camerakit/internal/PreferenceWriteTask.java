/*
 * Task that, when run, writes one integer under its key into the preference store held in
 * Logger2.store.
 */
package com.belrorix.camerakit.internal;

public final class PreferenceWriteTask implements Task {
    public final String key;
    public final Integer value;

    public PreferenceWriteTask(String key, Integer value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        PreferenceStore store = Logger2.store;
        String key = this.key;
        Integer it = this.value;
        // The boxed value must be non-null before it is unboxed for putInt; this check throws if
        // it is null.
        Intrinsics2.checkExpressionNotNull(it, "it");
        store.putInt(key, it.intValue());
    }
}
