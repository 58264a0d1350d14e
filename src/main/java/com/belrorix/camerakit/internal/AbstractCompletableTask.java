/*
 * Abstract base whose subclasses expose their work as an RxJava Observable; the int constructor
 * ignores its argument.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;

public abstract class AbstractCompletableTask{

   public AbstractCompletableTask() {}
   
   public AbstractCompletableTask(int marker) {
      this();
   }
   public abstract Observable observe();
}
