package com.belrorix.camerakit.internal;

public interface BinaryMapper extends FunctionType {
   Object map(Object first, Object second);
}
