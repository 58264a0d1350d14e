/*
 * Renaming a constant would stop an already saved name from resolving back to it.
 */
package config;

/**
 * Aspect ratio of the camera preview, saved by its name.
 */
public enum AspectRatio {
    RATIO_16_9,
    RATIO_4_3
}
