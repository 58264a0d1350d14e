/*
 * Empty abstract subtype of GeneratedMessageBase with no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensEvent4 extends GeneratedMessageBase {}
