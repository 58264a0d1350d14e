/*
 * Produces rounding options based on ShapeDefaults.ROUNDED, with every corner radius set from the
 * host's cornerRadius value, which is read fresh on each call.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class RadiusShapeProvider extends LambdaBase implements NoArgFunction {
  public final ViewContext host;

  public RadiusShapeProvider(ViewContext viewContext) {
    super(0);
    this.host = viewContext;
  }

  @Override // com.belrorix.camerakit.internal.NoArgFunction
  public final Object invoke() {
    RoundingOptions roundingOptions = ShapeDefaults.ROUNDED;
    roundingOptions.getClass();
    DraweeConfigBuilder builder = new DraweeConfigBuilder(roundingOptions);
    ViewContext viewContext = this.host;
    int viewKey = ViewContext.VIEW_KEY;
    float floatValue = ((Number) viewContext.cornerRadius.getValue()).floatValue();
    // Zero or negative radii fail this check. A radius of 12 fills all eight cornerRadii entries
    // with 12.
    ArgumentChecks.require("Radius must be non-zero and positive", Float.compare(floatValue, 0.0f) > 0);
    Arrays.fill(builder.cornerRadii = new float[8], floatValue);
    return new RoundingOptions(builder);
  }
}
