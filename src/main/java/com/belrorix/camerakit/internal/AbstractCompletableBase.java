package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own. Subclasses get only what GeneratedMessageLite provides.
 */
public abstract class AbstractCompletableBase extends GeneratedMessageLite {
}
