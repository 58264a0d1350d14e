package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own. All behaviour comes from my1.
 */
public abstract class BaseMessageLite2 extends my1 {
}
