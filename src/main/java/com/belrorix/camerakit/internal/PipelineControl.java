/*
 * Pipeline lifecycle contract: configure, start, pause, resume, finish, and observe state.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public interface PipelineControl {
   PipelineResult finish();

   void configure(Set first, Set second);

   void start();

   Observable2 observeState();

   void pause();

   void resume();
}
