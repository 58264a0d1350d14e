/*
 * Marks audio listeners as a kind of recorder listener, adding no members.
 */
package com.belrorix.camerakit.internal;

public interface AudioListener extends RecorderListener {}
