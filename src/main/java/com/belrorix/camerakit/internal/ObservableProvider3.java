package com.belrorix.camerakit.internal;

public interface ObservableProvider3 extends Labeled {
   /**
    * Returns the stream this provider exposes. Labeled supplies the rest of the contract.
    */
   Observable2 getObservable();
}
