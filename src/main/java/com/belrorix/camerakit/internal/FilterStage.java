package com.belrorix.camerakit.internal;

public interface FilterStage extends StageMarker {}
