package com.belrorix.camerakit.internal;

/** Enum that defines the type of muxer to use. */
public enum MuxerType {
  /** Default muxer type. */
  DEFAULT,
  ANDROID_MEDIA_MUXER,
  SNAP_MEDIA_MUXER
}
