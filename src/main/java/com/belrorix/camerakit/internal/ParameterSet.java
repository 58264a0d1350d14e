/*
 * Groups two filter states, three LowPassFilter gains and two counters. reset replaces all seven
 * with fresh objects, and the constructor calls it so that no field starts null.
 */
package com.belrorix.camerakit.internal;

public final class ParameterSet {
   public LowPassFilter gainFast;
   public LowPassFilter gainSlow;
   public LowPassFilter smoothing;
   public FilterState fastFilter;
   public FilterState slowFilter;
   public MutableInt fastState;
   public MutableInt slowState;

   public final void reset() {
      this.fastFilter = new FilterState();
      this.slowFilter = new FilterState();
      this.gainFast = new LowPassFilter(1.0);
      this.gainSlow = new LowPassFilter(10.0);
      // 0.15000000596046448 is the float 0.15 widened to double.
      this.smoothing = new LowPassFilter(0.15000000596046448);
      this.fastState = new MutableInt();
      this.slowState = new MutableInt();
   }

   public ParameterSet() {
      this.reset();
   }
}
