package com.belrorix.camerakit.internal;

public interface ObservableProvider2 {
    Observable2 observe(AbstractCompletableTask request);
}
