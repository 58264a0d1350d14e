package com.belrorix.camerakit.internal;

import java.util.Set;

public final class SetFlattener extends LambdaBase implements ExtensionRegistryProvider {
    public static final SetFlattener INSTANCE = new SetFlattener();

    public SetFlattener() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        Set set = (Set) obj;
        return Observable2.fromSet(set);
    }
}
