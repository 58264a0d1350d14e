package com.belrorix.camerakit.internal;

public abstract class AbstractCompletableTask{

   public AbstractCompletableTask() {}
   
   public AbstractCompletableTask(int marker) {
      this();
   }
   public abstract Observable2 observe();
}
