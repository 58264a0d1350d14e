/*
 * Checked exception type with no fields, messages or constructors of its own.
 */
package com.belrorix.camerakit.internal;

public final class LensLoadException extends Exception { }
