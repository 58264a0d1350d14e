/*
 * Stateless value factory, shared through a single instance.
 */
package com.belrorix.camerakit.internal;

public final class ConstantFactory implements ValueFactory {

  public static final ConstantFactory INSTANCE = new ConstantFactory();
}
