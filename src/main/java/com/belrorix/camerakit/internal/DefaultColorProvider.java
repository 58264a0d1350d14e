/*
 * Supplies, on each provide call, a single-color ColorStateList built from
 * ColorResources.defaultColor, looked up through the view context's resources.
 */
package com.belrorix.camerakit.internal;

import android.content.res.ColorStateList;

import app.media.picker.ColorResources;

public final class DefaultColorProvider extends LambdaBase
    implements ValueProvider3 {
  public final ViewContext context;

  public DefaultColorProvider(ViewContext viewContext) {
    super(0);
    this.context = viewContext;
  }

  @Override
  public final Object provide() {
    return ColorStateList.valueOf(
        this.context.getResources().getColor(ColorResources.defaultColor));
  }
}
