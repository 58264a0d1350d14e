/*
 * Abstract base that adds nothing to MessageLiteBase; subclasses supply all behavior.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseMessageLite extends MessageLiteBase {}
