/*
 * Draws a view with an optional stroke around its outline. The stroke color comes from a
 * ColorStateList, the stroke width is picked per drawable state from a StrokeStyle, and the
 * content can be scaled about the view's center. The shape decides whether the outline clips and
 * which StrokeRenderer draws the stroke. Stroke color and width together set hasVisibleStroke, and
 * that flag with scaled picks the path draw takes. The constructor applies XML attributes in
 * order: style, colors, shape, scale.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.StateSet;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.media.picker.StyleableResources;

public final class StrokedOutlineView extends BaseShapeView {

  public static final StrokeStyle DEFAULT_STROKE;

  public final Paint strokePaint;
  public StrokeRenderer strokeRenderer;
  public StrokeStyle strokeStyle;
  public ColorStateList strokeColors;
  /**
   * True only when the stroke width is above zero and the color is not transparent; it is
   * recomputed whenever the color or the width changes.
   */
  public boolean hasVisibleStroke;
  public OutlineShape shape;
  public float scale;
  public boolean scaled;
  /**
   * Both are set in onSizeChanged and are 0 before it runs, so scaling pivots at the top-left
   * corner until the first size change.
   */
  public float centerX, centerY;

  public void setScale(float value) {
    // Setting the same scale again does nothing; scaled is true for any value other than 1.
    if (this.scale == value) {
      return;
    }
    this.scale = value;
    scaled = value != 1;
    invalidate();
  }

  public void setStrokeColors(@NotNull ColorStateList value) {
    if (!KotlinIntrinsics.areEqual(this.strokeColors, value)) {
      this.strokeColors = value;
      // The new list is resolved against the current drawable state, falling back to its default
      // color. If the resolved color is unchanged, there is no redraw and hasVisibleStroke is not
      // recomputed.
      int newColor = value.getColorForState(getDrawableState(),
              value.getDefaultColor());
      if (strokePaint.getColor() != newColor) {
        strokePaint.setColor(newColor);
        hasVisibleStroke = strokePaint.getStrokeWidth() > 0 && strokePaint.getColor() != Color.TRANSPARENT;
        invalidate();
      }
    }
  }

  public void setStrokeStyle(@NotNull StrokeStyle value) {
    KotlinIntrinsics.checkNotNullParameter(value, "value");
    if (!KotlinIntrinsics.areEqual(strokeStyle, value)) {
      this.strokeStyle = value;
      // The new style takes effect immediately, for the current drawable state.
      updateStrokeWidth();
    }
  }

  public void setShape(@NotNull OutlineShape value) {
    if (KotlinIntrinsics.areEqual(this.shape, value)) {
      return;
    }
    shape = value;
    StrokeRenderer newRenderer;
    // A circle or a rounded rectangle clips to the outline; a Photoable shape does not clip and
    // uses a square-cornered renderer. Any other shape type throws.
    if (value instanceof CircleFragment) {
      setClipToOutline(true);
      newRenderer = new DefaultStrokeRenderer();
    } else if (value instanceof Zoomable) {
      setClipToOutline(true);
      newRenderer = new RoundedRectShape(((Zoomable) value).cornerRadius);
    } else if (value instanceof Photoable) {
      setClipToOutline(false);
      newRenderer = new RoundedRectShape(0f);
    } else {
      throw new IllegalEventException();
    }
    strokeRenderer = newRenderer;
    invalidate();
  }

  public StrokedOutlineView(@NotNull Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StrokedOutlineView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
    // Kotlin default-argument constructor: mask 8 leaves the fourth argument at its default.
    super(context, attrs, defStyleAttr, null, 8, null);
    Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint = strokePaint;
    // These defaults give a transparent stroke and an unscaled Photoable shape until attributes
    // override them.
    this.strokeRenderer = new RoundedRectShape(0f);
    this.strokeStyle = ViewDefaults.defaultAppearance();
    this.strokeColors = ViewDefaults.transparentColorStateList();
    this.shape = (OutlineShape) Photoable.INSTANCE;
    this.scale = 1.0F;
    setOutlineProvider(new RoundedOutlineProvider(this));
    if (attrs != null) {
      TypedArray attrsArray = context.obtainStyledAttributes(attrs,
            StyleableResources.strokedOutlineView, defStyleAttr, 0);
      KotlinIntrinsics.checkNotNullExpressionValue(attrsArray, "context.obtainStyledAttr…eView, attributeSetId, 0)");
      float strokeWidthDefault = attrsArray.getDimension(StyleableResources.strokedOutlineViewStrokeWidth, 0.0F);
      int strokeWidthStateListResId = attrsArray.getResourceId(StyleableResources.strokedOutlineViewStrokeWidthStates, -1);
      int strokeWidthScaleListResId = attrsArray.getResourceId(StyleableResources.strokedOutlineViewStrokeWidthScales, -1);
      StrokeStyle style;
      // Per-state widths are used only when both resource ids are given; otherwise only the
      // default width applies.
      if (strokeWidthStateListResId != -1 && strokeWidthScaleListResId != -1) {
        Resources resources = getResources();
        KotlinIntrinsics.checkNotNullExpressionValue(resources, "resources");
        List stateList = (List) ResourceUtils.obtainTypedArrayValue(resources,
                strokeWidthStateListResId, new StateListsParser(this));
        Resources scaleResources = getResources();
        KotlinIntrinsics.checkNotNullExpressionValue(scaleResources, "resources");
        List scaleList = (List) ResourceUtils.obtainTypedArrayValue(scaleResources,
                strokeWidthScaleListResId, ScaleListParser.INSTANCE);
        // States and widths are paired by index; mismatched lists fall back to the default width only.
        style = !stateList.isEmpty() && stateList.size() == scaleList.size() ? new StrokeStyle(strokeWidthDefault,
                RxFactories.toList(RxFactories.createCombined(RxFactories.create(ImmutableSetFactory.of(stateList), ScaleMapper.INSTANCE),
                        new FloatScaleSpecMapper(scaleList)))) : (new StrokeStyle(strokeWidthDefault, 2));
      } else {
        style = new StrokeStyle(strokeWidthDefault, 2);
      }
      this.setStrokeStyle(style);
      ColorStateList value = attrsArray.getColorStateList(StyleableResources.strokedOutlineViewStrokeColor);
      // Without a color attribute, the stroke stays transparent, so hasVisibleStroke stays false.
      if (value != null) {
        this.setStrokeColors(value);
      }
      OutlineShape newShape;
      // A value of 0 or any unknown value gives Photoable and 1 gives a circle. A value of 2 gives
      // a rounded rectangle only if the corner radius is above 0, so shape 2 with radius 0 also
      // falls back to Photoable.
      switch (attrsArray.getInt(StyleableResources.strokedOutlineViewShape, 0)) {
        case 0:
        default:
          newShape = (OutlineShape) Photoable.INSTANCE;
          break;
        case 1:
          newShape = (OutlineShape) CircleFragment.INSTANCE;
          break;
        case 2:
          float cornerRadius = attrsArray.getDimension(StyleableResources.strokedOutlineViewCornerRadius, 0.0F);
          if (cornerRadius > 0.0F) {
            newShape = (OutlineShape) (new Zoomable(cornerRadius));
          } else {
            newShape = (OutlineShape) Photoable.INSTANCE;
          }
      }

      this.setShape(newShape);
      this.setScale(attrsArray.getFloat(StyleableResources.strokedOutlineViewScale, 1.0F));
      // The typed array is recycled only after every attribute has been read.
      attrsArray.recycle();
    } else {
      // The shape is already Photoable.INSTANCE, so the equality check makes this call do nothing
      // and the initial renderer stays in place.
      this.setShape((OutlineShape) Photoable.INSTANCE);
    }

  }

  @Override
  public void draw(@NotNull Canvas canvas) {
    KotlinIntrinsics.checkNotNullParameter(canvas, "canvas");
    // With no visible stroke and no scaling, the view draws exactly as its parent class does.
    if (!hasVisibleStroke && !scaled) {
      super.draw(canvas);
    } else {
      int saveCount = canvas.save();
      if (scaled) {
        canvas.scale(scale, scale, centerX, centerY);
      }
      if (hasVisibleStroke) {
        strokeRenderer.drawBackground(canvas);
      }
      super.draw(canvas);
      // The canvas is restored before the stroke content is drawn, so the scale applies to the
      // background and the view but not to the stroke drawn afterwards.
      canvas.restoreToCount(saveCount);
      if (hasVisibleStroke) {
        strokeRenderer.drawContent(canvas, strokePaint);
      }
    }
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    // The color is refreshed first and the width second; each step redraws only if its own value
    // changed.
    int newColor = strokeColors.getColorForState(getDrawableState(),
            strokeColors.getDefaultColor());
    if (strokePaint.getColor() != newColor) {
      strokePaint.setColor(newColor);
      hasVisibleStroke = strokePaint.getStrokeWidth() > 0 && strokePaint.getColor() != Color.TRANSPARENT;
      invalidate();
    }
    updateStrokeWidth();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    centerX = w / 2.0F;
    centerY = h / 2.0F;
    // The renderer is given the new size and the current stroke width.
    strokeRenderer.setAlphaValues(w, strokePaint.getStrokeWidth(), h);
  }

  public void updateStrokeWidth() {
    int[] states = getDrawableState();
    StrokeStyle style = strokeStyle;
    // The first entry whose state set matches the drawable state wins.
    Iterator it = style.entries.iterator();
    StrokeWidthEntry entry;
    do {
      if (!it.hasNext()) {
        entry = null;
        break;
      }
      entry = (StrokeWidthEntry) it.next();
    } while (!StateSet.stateSetMatches(entry.states, states));
    // Example: with entries [(pressed, 4)] and a default of 1, a pressed view gets 4 and any other
    // state gets 1; with no matching entry the default is used.
    float newWidth = entry != null ? entry.width : style.defaultWidth;
    if (this.strokePaint.getStrokeWidth() != newWidth) {
      this.strokePaint.setStrokeWidth(newWidth);
      this.strokeRenderer.setAlphaValues(getWidth(), newWidth, getHeight());
      this.hasVisibleStroke = this.strokePaint.getStrokeWidth() > 0.0F && this.strokePaint.getColor() != 0;
      this.invalidate();
    }

  }

  static {
    DEFAULT_STROKE = new StrokeStyle(0.0F, 3);
  }
}
