package com.belrorix.camerakit.internal;

public interface FrameCallback extends ExtensionRegistryProvider {

}
