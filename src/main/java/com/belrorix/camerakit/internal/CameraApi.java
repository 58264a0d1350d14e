/*
 * Camera-control contract on top of MessageStream: setters for parameters, callbacks, target, size
 * and facing, plus start().
 */
package com.belrorix.camerakit.internal;

public interface CameraApi extends MessageStream {
  void setParams(ParamsBuilder paramsBuilder);

  void setMode(int mode);

  void setCallback(EventSink eventSink);

  void setConfig(StreamEmitter streamEmitter);

  void setName(String str);

  void setEnabled(boolean z);

  void setTarget(Request request);

  void setSize(Size size);

  void start();

  void setFacing(int i);
}
