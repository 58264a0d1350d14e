package com.belrorix.camerakit.internal;

public interface MarkerType extends FunctionMarker{

}
