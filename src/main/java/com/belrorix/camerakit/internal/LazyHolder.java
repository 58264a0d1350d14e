package com.belrorix.camerakit.internal;

public final class LazyHolder {
    public final NetworkStatusMonitor source;
    public Object value;

    public LazyHolder(NetworkStatusMonitor source) {
        this.source = source;
        this.value = null;
    }
}
