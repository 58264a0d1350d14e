/*
 * Abstract subclass of TemplateBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTemplateBase extends TemplateBase {}
