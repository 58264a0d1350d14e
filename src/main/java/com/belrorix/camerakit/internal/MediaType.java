/*
 * Media kind choices: IMAGE, VIDEO or ALL.
 */
package com.belrorix.camerakit.internal;

public enum MediaType {
  IMAGE,
  VIDEO,
  ALL
}
