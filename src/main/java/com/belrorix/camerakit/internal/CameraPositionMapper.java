/*
 * Stateless mapper from a camera config to its facing, with one shared INSTANCE. A null facing in
 * the config defaults to FRONT.
 */
package com.belrorix.camerakit.internal;

public final class CameraPositionMapper extends LambdaBase implements Function3 {
   public static final CameraPositionMapper INSTANCE = new CameraPositionMapper();

   @Override
   public final Object invoke(Object p1) {
      CameraConfig config = (CameraConfig)p1;
      CameraFacing facing = config.facing;
      if (facing == null) {
         facing = CameraFacing.FRONT;
      }

      return facing;
   }

   public CameraPositionMapper() {
      super(1);
   }
}
