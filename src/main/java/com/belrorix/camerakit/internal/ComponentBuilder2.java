/*
 * Holds an app component and two observable dependencies as public fields that callers assign
 * before build(), which passes them to ComponentImpl in that order.
 */
package com.belrorix.camerakit.internal;

public final class ComponentBuilder2 extends AbstractFieldBase {
  public EmptyMarker3 appComponent;
  public Observable2 firstDependency;
  public Observable2 secondDependency;

  /** Checks that every dependency is set and creates the component. */
  @Override
  public final Object build() {
    BuilderRequirements.checkBuilderRequirement(appComponent, EmptyMarker3.class);
    BuilderRequirements.checkBuilderRequirement(firstDependency, Observable2.class);
    BuilderRequirements.checkBuilderRequirement(secondDependency, Observable2.class);
    return new ComponentImpl(appComponent, firstDependency, secondDependency);
  }
}
