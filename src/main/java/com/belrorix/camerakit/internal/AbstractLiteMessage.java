package com.belrorix.camerakit.internal;

/**
 * Empty abstract base that adds no members to my1.
 */
public abstract class AbstractLiteMessage extends my1 {
}
