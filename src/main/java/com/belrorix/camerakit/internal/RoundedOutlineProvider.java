/*
 * View outline provider that ignores the view and lets the host's stroke renderer fill in the
 * outline. Both arguments are null-checked first.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
  public final StrokedOutlineView host;

  @Override
  public final void getOutline(final View view, final Outline outline) {
    Intrinsics2.checkNotNullParameter(view, "view");
    Intrinsics2.checkNotNullParameter(outline, "outline");
    // The outline comes entirely from the host's renderer, so changing the stroke shape there
    // changes the outline.
    this.host.strokeRenderer.applyOutline(outline);
  }

  public RoundedOutlineProvider(final StrokedOutlineView host) {
    super();
    this.host = host;
  }
}
