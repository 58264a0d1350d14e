/*
 * Maps an Integer ordinal to the DeviceClass constant at that position, falling back to LOW_END
 * when the ordinal is negative or past the end.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.DeviceClass;

public final class DeviceClassMapper extends LambdaBase implements Function3 {
    public static final DeviceClassMapper INSTANCE = new DeviceClassMapper();

    public DeviceClassMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer i = (Integer) obj;
        SettingKey settingKey = DeviceClassSettings.key;
        Intrinsics2.checkNotNullExpressionValue(i, "ordinal");
        int ordinal = i.intValue();
        DeviceClass lowEnd = DeviceClass.LOW_END;
        // With three constants, ordinal 2 passes the length check (3 >= 3) and maps to values[2],
        // while ordinal 3 falls back to LOW_END.
        if (ordinal >= 0) {
            DeviceClass[] values = DeviceClass.values();
            if (values.length >= ordinal + 1) {
                lowEnd = values[ordinal];
            }
        }
        return lowEnd;
    }
}
