/*
 * Predicate over ComponentDescriptor that yields true only when the requirement level is REQUIRED.
 * invoke delegates to apply, and a null argument fails the parameter check.
 */
package com.belrorix.camerakit.internal;

public final class RequiredFilterPredicate extends LambdaBase implements UnaryFunction {
  public static final RequiredFilterPredicate INSTANCE = new RequiredFilterPredicate();

  public RequiredFilterPredicate() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return apply(obj);
  }

  public final Object apply(Object obj) {
    ComponentDescriptor descriptor = (ComponentDescriptor) obj;
    Checks.checkParameter(descriptor, "it");
    return descriptor.requirementLevel == RequirementLevel.REQUIRED;
  }
}
