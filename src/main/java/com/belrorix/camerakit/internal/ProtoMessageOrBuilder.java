package com.belrorix.camerakit.internal;

public interface ProtoMessageOrBuilder extends Disposable2 {
}
