package com.belrorix.camerakit.internal;

public interface ti3 extends FunctionMarker{

   public abstract Object a(Object input);
}
